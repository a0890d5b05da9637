/*
 * Draws an agreement row: a 16dp icon that shows one of two images depending on checked, then
 * small grey annotated text whose link spans respond to taps. The caller owns the checked state,
 * because tapping the icon only calls onCheckListener and the image changes only when a new
 * checked value is passed in. Link taps work by keeping the latest TextLayoutResult from
 * onTextLayout, mapping the tap position to a character offset, and looking up an annotation at
 * that offset; a hit is passed to linkClick as two strings. The preview builds such a text from
 * string resources, with two link spans set between plain segments.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendLink
import com.sg.brisarex.utils.findAnnotationAt
import com.sg.zalroren.R
import com.sg.beldelix.VestUtils

@Composable
fun BaseProtocolComponent(
    checked: Boolean = false,
    modifier: Modifier,
    selectedIcon: Int = R.mipmap.ic_selected,
    unselectedIcon: Int = R.mipmap.ic_unselected,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    onCheckListener: () -> Unit,
    linkClick: (String, String) -> Unit,
    annotatedString: @Composable () -> AnnotatedString
) {
    // The painter is picked again on every recomposition, so the icon follows whatever checked
    // value the caller passes.
    val painter = if (checked) painterResource(selectedIcon) else painterResource(unselectedIcon)
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription leaves the icon unlabelled for accessibility, and an
        // Unspecified tint draws the images in their own colours instead of tinting them.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .antiShakeClickable {
                    onCheckListener()
                },
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The builder lambda is called inside the composable scope so it can read resources, and
        // this local name shadows the parameter, so the tap handler below works on the built text.
        val annotatedString = annotatedString()
        // Remembered so it survives recomposition; it stays null until the first layout pass, and
        // taps before then are ignored by the null check below.
        var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
        BaseTextComponent(
            text = annotatedString,
            modifier = Modifier
                .padding(top = 1.dp)
                .pointerInput(Unit) {
                    detectTapGestures { offset ->
                        layoutResult?.let { layout ->
                            // 根据点击坐标找到对应字符偏移
                            val offsetPos = layout.getOffsetForPosition(offset)
                            // 查找点击处是否有链接注解
                            val linkValue = annotatedString.findAnnotationAt(offsetPos)
                            // Taps where the lookup finds nothing do nothing; a found pair is
                            // passed on with its first and second values in that order.
                            linkValue?.let {
                                linkClick(it.first, it.second)
                            }
                        }
                    }
                },
            style = TextStyle(colorResource(R.color.color_FF92989E), fontSize = 10.sp),
            onTextLayout = {
                layoutResult = it
            }
        )
    }
}

@Composable
@Preview
fun BaseProtocolComponentPreview() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)

    BaseProtocolComponent(
        modifier = modifier,
        onCheckListener = {},
        annotatedString = {
            val spanStyleLink = SpanStyle(
                color = colorResource(R.color.color_FF4D9FFF),
                fontWeight = FontWeight.SemiBold
            )

            buildAnnotatedString {
                // Plain text and link spans are appended alternately, so taps between links land
                // on segments without link data.
                append(
                    stringResource(R.string.text_read_agreement)
                )

                // The tag and the agreement URL given here are the two strings the preview's
                // linkClick receives as tag and url.
                appendLink(
                    stringResource(R.string.private_protocol_03),
                    "userProtocol",
                    Constants.agreement(true),
                    style = spanStyleLink
                )

                append(stringResource(R.string.text_and))

                appendLink(
                    stringResource(R.string.private_protocol_05),
                    "privateProtocol",
                    Constants.privacy(true),
                    style = spanStyleLink
                )

                // String.format fills the closing sentence's placeholder with VestUtils.appName.
                append(
                    String.format(
                        stringResource(R.string.text_login_protocol_end), VestUtils.appName
                    )
                )
            }
        },
        linkClick = { tag, url ->

        }
    )
}
