/*
 * Lays out a full-screen one-tap login screen in one top-aligned Column: logo images, the operator
 * name and service line, a login button, an agreement text with clickable links, and an entry to
 * other login methods. The agreement choice lives in a remembered MutableState that starts from
 * isAgree. The checkbox flips that state, and the button reads it on every click to choose between
 * loginClick and protocolTipCallBack. Link taps are passed on to linkClick with the tag and url
 * given to appendLink. A private preview renders BaseLoginPage with fixed arguments.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseProtocolComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendHighlight
import com.sg.brisarex.utils.appendLink
import com.sg.zalroren.R
import com.sg.beldelix.VestUtils

/**
 * 一键登录组件
 */
@Composable
fun OneKeyLoginComponent(
    opName: String?,
    privateUrl: String?,
    authClauseTitle: String?,
    authClauseUrl: String?,
    isAgree: Boolean = true,//默认勾选
    protocolTipCallBack: () -> Unit,//协议不勾选提示
    loginClick: () -> Unit,//登录接口调用
    otherLoginClick: () -> Unit,//其他登录方式
    linkClick: (String, String) -> Unit,//协议展示内容
) {
    // remember has no key here, so the value comes from isAgree only on first composition. Later
    // changes to the isAgree argument do not reset the checkbox; only onCheckListener changes it
    // afterwards.
    val cAgree = remember { mutableStateOf(isAgree) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(76.dp))
        // FillBounds stretches the bitmap to the 180dp square whatever its own proportions are.
        Image(
            painter = painterResource(id = R.mipmap.ic_login_round_logo),
            contentDescription = "",
            modifier = Modifier
                .size(180.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillBounds,
        )
        // The width is fixed and aspectRatio derives the height. For example, 95dp wide at 95/107
        // gives 95 ÷ (95/107) = 107dp tall. Crop scales the image to fill that box and cuts off
        // any overflow.
        Image(
            painter = painterResource(id = R.mipmap.ic_login_app_name),
            contentDescription = "",
            modifier = Modifier
                .width(95.dp)
                .aspectRatio(95f / 107f),
            contentScale = ContentScale.Crop,
        )
        // This weighted spacer takes whatever vertical space the fixed-size children leave, which
        // pushes everything below it to the bottom of the screen. If the content is taller than
        // the screen, the spacer gets no height.
        Spacer(modifier = Modifier.weight(1f))
        // A null opName is shown as an empty string instead of being passed through.
        BaseTextComponent(
            text = opName ?: "",
            textColor = Color(0xFF212121),
            textSize = 30.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.height(9.dp))
        // The line is authClauseUrl followed directly by the operator-service resource text, with
        // no separator added here.
        BaseTextComponent(
            text = "$authClauseUrl${stringResource(R.string.text_sy_operator_service)}",
            textColor = Color(0x57212121),
            textSize = 16.sp
        )
        Spacer(modifier = Modifier.height(47.dp))
        // Height follows width through aspectRatio. For example, 343dp of width after padding
        // gives about 61dp of height. VestUtils.isSelvaNex() picks either a solid colour or the
        // background image, never both.
        BaseBtnComponent(
            text = stringResource(R.string.text_onekey_login),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .aspectRatio(5.5972223f)
                .antiShakeClickable {
                    // The state is read when the tap happens, not when the button is composed, so
                    // the latest checkbox choice decides whether login goes ahead.
                    if (cAgree.value) {
                        loginClick()
                    } else {
                        // Without agreement the login callback is not called at all; the caller
                        // only gets the tip callback.
                        protocolTipCallBack()
                    }
                },
            iconRes = R.mipmap.ic_phone,
            backgroundRes = if (VestUtils.isSelvaNex()) null else R.mipmap.bg_btn,
            backgroundColor = if (VestUtils.isSelvaNex()) Color(0xFF212121) else null,
            textColor = Color(0xFFC8FF00),
        )
        Spacer(modifier = Modifier.height(10.dp))
        // checked mirrors cAgree, and onCheckListener inverts it instead of taking a value, so
        // each tap toggles the state once.
        BaseProtocolComponent(
            checked = cAgree.value,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onCheckListener = {
                cAgree.value = !cAgree.value
            },
            linkClick = { tag, url ->
                linkClick(tag, url)
            },
            annotatedString = {
                val spanStyleL = SpanStyle(color = Color(0xFFA2BC40))
                val spanStyleL1 = SpanStyle(color = Color(0x80212121))
                buildAnnotatedString {
                    // The append order is the order shown on screen: lead text, user agreement,
                    // "and", privacy policy, an optional authorization clause, then closing text.
                    // Linked pieces use spanStyleL and plain pieces use spanStyleL1.
                    appendHighlight(
                        text = stringResource(R.string.text_read_agreement),
                        style = spanStyleL1
                    )
                    // The URL depends on isXscSubject() from the account provider; a null provider
                    // counts as false.
                    appendLink(
                        text = stringResource(
                            R.string.private_protocol_03
                        ),
                        tag = "userProtocol",
                        url = Constants.agreement(
                            getAccountProvider()?.isXscSubject() ?: false
                        ),
                        style = spanStyleL
                    )
                    //和
                    appendHighlight(
                        text = stringResource(R.string.text_and),
                        style = spanStyleL1
                    )
                    //隐私协议
                    appendLink(
                        text = stringResource(R.string.private_protocol_05),
                        tag = "privateProtocol",
                        url = Constants.privacy(
                            getAccountProvider()?.isXscSubject() ?: false
                        ),
                        style = spanStyleL
                    )
                    // The authorization clause is appended only when privateUrl is non-null. Its
                    // shown text is privateUrl and its link target is authClauseTitle, or an empty
                    // string if that is null.
                    if (privateUrl != null) {
                        appendHighlight(
                            text = stringResource(R.string.text_and_as),
                            style = spanStyleL1
                        )
                        //权责授权书
                        appendLink(
                            text = privateUrl,
                            tag = "authClause",
                            url = authClauseTitle ?: "",
                            style = spanStyleL
                        )
                    }
                    // format fills the placeholder in the closing resource string with
                    // VestUtils.appName.
                    appendHighlight(
                        text = stringResource(R.string.text_login_protocol_end).format(VestUtils.appName),
                        style = spanStyleL1
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(40.dp))
        BaseTextComponent(
            text = stringResource(R.string.text_other_login),
            textColor = Color(0xFF92B903),
            textSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.antiShakeClickable {
                // Unlike the login button, this path does not check the agreement state.
                otherLoginClick()
            },
        )
        Spacer(modifier = Modifier.height(30.dp))
    }
}


/**
 * The preview shows BaseLoginPage with style 1, false, an empty callback and empty content, not
 * OneKeyLoginComponent itself.
 */
@Preview
@Composable
private fun OneKeyLoginComponentPreview() {
    BaseLoginPage(
        style = 1,
        false,
        {},
    ) {

    }

}
