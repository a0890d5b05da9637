/*
 * Shows a scrollable privacy agreement screen: a long styled text built from string resources, an
 * agree button and a decline text. Two spans in the text are link annotations whose addresses come
 * from Constants and depend on the account provider's subject check. A tap on the text is turned
 * into a character offset through the stored TextLayoutResult, then into the annotation at that
 * offset, which is passed to linkClick. All user actions go out through the three hoisted
 * callbacks; the page keeps only the layout result and scroll state itself.
 */
package com.sg.welrovan.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendHighlight
import com.sg.brisarex.utils.appendLink
import com.sg.brisarex.utils.findAnnotationAt
import com.sg.zalroren.R
import com.sg.beldelix.VestUtils

/**
 * linkClick receives the two values of the annotation found under a tap, while agreeClick and
 * noAgreeClick fire from the button and the decline text.
 */
@Composable
fun PrivacyAgreementPage(linkClick: (String, String) -> Unit, agreeClick: () -> Unit, noAgreeClick: () -> Unit) {
    // Base style for the whole body; the 0x80 alpha byte in the ARGB colour makes the grey about
    // half opaque, and spans below override it where they set their own colour.
    val textSubStyle = TextStyle(
        color = Color(0x80212121),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
    val appStyle = SpanStyle(
        color = Color(0xFFA2BC40),
        fontWeight = FontWeight.Medium
    )
    val protocolTextModify = SpanStyle(
        color = Color(0x80212121),
        fontWeight = FontWeight.Medium
    )
    // This style sets no colour, so the five closing paragraphs keep the half-opaque grey of
    // textSubStyle.
    val protocolText4Style = SpanStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 1.2.sp
    )
    val protocolTextH3Style = SpanStyle(
        color = Color(0xFF212121),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 1.2.sp
    )
    val protocolTextH2Style = SpanStyle(
        color = Color(0xFF212121),
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.2.sp
    )
    // Rebuilt on each recomposition; stringResource can be called here because
    // buildAnnotatedString runs its lambda inline within the composable.
    val privacyAnnotatedString = buildAnnotatedString {
        withStyle(protocolTextH3Style) {
            append(stringResource(R.string.private_protocol_00))
        }
        // String.format fills the resource's placeholder with VestUtils.appName, using the default
        // locale.
        appendHighlight(String.format(stringResource(R.string.private_protocol_15), VestUtils.appName), protocolTextH2Style)
        append(stringResource(R.string.private_protocol_01))
        appendHighlight(String.format(stringResource(R.string.private_protocol_13), VestUtils.appName), protocolTextModify)
        append(stringResource(R.string.private_protocol_14))
        append(stringResource(R.string.private_protocol_02))
        // The safe call and == true turn a null provider into false, so the address for the
        // non-subject case is used whenever no provider is available.
        appendLink(
            stringResource(R.string.private_protocol_03),
            "userProtocol",
            Constants.agreement(getAccountProvider()?.isXscSubject() == true),
            appStyle
        )
        append(stringResource(R.string.private_protocol_04))
        appendLink(
            stringResource(R.string.private_protocol_05),
            "privateProtocol",
            Constants.privacy(getAccountProvider()?.isXscSubject() == true),
            appStyle
        )
        // Pieces are appended strictly in this order, so resource texts must carry their own
        // spacing and line breaks between segments.
        append(stringResource(R.string.private_protocol_06))
        append(String.format(stringResource(R.string.private_protocol_07), VestUtils.appName))
        withStyle(protocolText4Style) {
            append(stringResource(R.string.private_protocol_08))
        }
        withStyle(protocolText4Style) {
            append(stringResource(R.string.private_protocol_09))
        }
        withStyle(protocolText4Style) {
            append(stringResource(R.string.private_protocol_10))
        }
        withStyle(protocolText4Style) {
            append(stringResource(R.string.private_protocol_11))
        }
        withStyle(protocolText4Style) {
            append(stringResource(R.string.private_protocol_12))
        }
    }
    // The outer column stacks the text area, the button and the decline text from the top, with
    // status bar padding keeping the content below the system bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1F) gives the scrolling text whatever height is left after the button and
        // spacers, so the buttons stay visible however long the text is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Filled by onTextLayout below; it stays null until the first layout pass, and a tap
            // before that does nothing.
            var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
            BaseTextComponent(
                text = privacyAnnotatedString,
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .pointerInput(Unit) {
                        // Map a tap to the link annotation under it, if any
                        detectTapGestures { offset ->
                            textLayoutResult?.let { layoutResult ->
                                val annotation =
                                    privacyAnnotatedString.findAnnotationAt(
                                        layoutResult.getOffsetForPosition(offset)
                                    )
                                // Taps on plain text find no annotation and are ignored; only a
                                // hit on a link span reaches linkClick.
                                annotation?.let {
                                    linkClick(
                                        annotation.first,
                                        annotation.second
                                    )
                                }
                            }

                        }
                    },
                onTextLayout = { textLayoutResult = it },
                style = textSubStyle
            )
        }
        // The aspect ratio derives height from width, for example a 320 dp wide button becomes
        // about 56 dp tall.
        BaseBtnComponent(
            text = stringResource(R.string.text_argeen_btn),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .aspectRatio(5.6923075f).antiShakeClickable {
                    // Wrapped in antiShakeClickable, and the callback is invoked with nothing
                    // passed to it.
                    agreeClick.invoke()
                },
            fontSize = 18.sp,
            backgroundRes = if (VestUtils.isSelvaNex()) null else R.mipmap.bg_btn,
            backgroundColor = if (VestUtils.isSelvaNex()) Color(0xFF212121) else null,
            textColor = Color(0xFFC8FF00)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The decline option is a plain text rather than a button, centred and wired through
        // antiShakeClickable to noAgreeClick.
        BaseTextComponent(
            text = stringResource(R.string.text_noargeen_btn),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .antiShakeClickable() {
                    noAgreeClick.invoke()
                },
            textColor = Color(0x80212121),
            textSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Preview with no-op callbacks, so taps on links and buttons have no effect in the tool.
 */
@Preview
@Composable
fun PrivacyAgreementPagePreview() {
    PrivacyAgreementPage(linkClick = { _, _ -> }, agreeClick = {}, noAgreeClick = {})
}
