/*
 * Shows a modal tip that asks the user to spend points, drawn over a half-transparent backdrop
 * that fills its parent. The message and the two button labels are picked from mode and
 * watermarkFree. The three callbacks are only invoked here, so the caller must hide the overlay or
 * navigate away. A background image sets the card's height, the message sits at its top, two
 * equal-width buttons sit at its bottom edge, and a close icon lies below the card.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

/**
 * Both nullable parameters go into the text as they are: a null points shows up as "null" in the
 * string template. A null watermarkFree acts like true, because the checks below only test for
 * false.
 */
@Composable
fun VideoDownTipComponent(
    points: Int? = 0,
    watermarkFree: Boolean? = true,
    mode: Int = 0,
    leftCallBack: () -> Unit,
    rightCallBack: () -> Unit,
    dismissCallBack: () -> Unit
) {
    // Only mode 1 gives the watermark texts; any other mode gives the image-generation text. For
    // example, mode=1, watermarkFree=false and points=7 asks the user to confirm spending 7
    // points.
    val tipContent = if (mode == 1) {
        if (watermarkFree == false) {
            "无水印需要消耗${points}积分，确认花费${points}积分去除水印吗？"
        } else {
            "去水印需${points}积分，积分不足可以选择购买积分去水印或开通会员免费去水印~"
        }
    } else {
        "生成图片需${points}积分，积分不足可以选择购买积分或开通会员获取积分~"
    }

    // The empty click handler keeps taps on the dimmed backdrop from reaching the content below
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(horizontal = 50.dp)
            .antiShakeClickable { }, contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // This is the only child with its own height, so it sets the card's size. The
                // height is the width divided by the ratio: at 326 dp wide it is about 207 dp
                // tall. FillBounds stretches the bitmap to that box.
                Image(
                    painter = painterResource(id = R.mipmap.bg_down_tip),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.5748792f)
                )
                BaseTextComponent(
                    text = tipContent,
                    modifier = Modifier
                        .padding(
                            start = 30.dp,
                            top = 15.dp,
                            end = 30.dp
                        )
                        .antiShakeClickable { },
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )

                // The bottom padding is applied before the width is set and the horizontal padding
                // after it. The row therefore ends 15 dp above the card's bottom and is inset 20
                // dp on each side. BottomCenter pins it over the lower part of the image.
                Row(
                    modifier = Modifier
                        .padding(bottom = 15.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp).align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {

                    // The labels follow the same watermarkFree test as the message, cancel/confirm
                    // or membership/buy points. The callbacks stay the same in both cases, so the
                    // caller must read left and right with watermarkFree in mind.
                    val text1 = if (watermarkFree == false) { "取消" } else {"开通会员"}
                    // weight(1f) on both buttons splits the row width left after the 30 dp spacer
                    // evenly. The background comes before the vertical padding, so the filled
                    // shape covers the padded height.
                    BaseTextComponent(
                        text = text1,
                        modifier = Modifier
                            .weight(1f)
                            .buttonModifier(radius = 20f, shadeColor = Color(0xFFC8FF00))
                            .padding(vertical = 8.dp)
                            .antiShakeClickable {
                                leftCallBack()
                            },
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.width(30.dp))

                    val text2 = if (watermarkFree == false) { "确认" } else {"购买积分"}
                    BaseTextComponent(
                        text = text2,
                        modifier = Modifier
                            .weight(1f)
                            .buttonModifier(radius = 20f, shadeColor = Color(0xFFC8FF00))
                            .padding(vertical = 8.dp)
                            .antiShakeClickable {
                                rightCallBack()
                            },
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )

                }

            }

            // The close icon sits outside the card, 15 dp below it, rather than being overlaid on
            // the image.
            Spacer(modifier = Modifier.height(15.dp))

            Image(
                painter = painterResource(id = R.mipmap.ic_dialog_close),
                contentDescription = null,
                Modifier
                    .size(34.dp)
                    .antiShakeClickable {
                        dismissCallBack()
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }

}

@Preview
@Composable
fun VideoDownTipComponentPreview() {
    // The positional arguments are points=7, watermarkFree=true and mode=0. This previews the
    // image-generation message with the membership and buy-points labels.
    VideoDownTipComponent(7,true,0, {}, {}, {} )
}

/** A button's filled background with rounded corners of [radius] dp. */
private fun Modifier.buttonModifier(radius: Float, shadeColor: Color): Modifier =
    background(shadeColor, RoundedCornerShape(radius.dp))
