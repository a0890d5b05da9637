/*
 * Draws a modal card asking the user to bind a phone number when showTip is true, and draws
 * nothing otherwise. A full-screen translucent black layer centers a white rounded card with a
 * gray border. A horizontal gradient layer over the card uses the same corner shape. Inside it, a
 * column stacks a top image, a headline with a highlighted tail, a subtitle and a button. Button
 * clicks pass through antiShakeClickable before reaching loginCallBack. VestUtils.isSelvaNex
 * decides whether the button gets a solid dark color or an image background.
 */
package com.sg.synerel.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendHighlight
import com.sg.zalroren.R
import com.sg.beldelix.VestUtils

@Composable
fun LoginTipComponent(showTip: Boolean, loginCallBack: () -> Unit) {
    // When showTip is false, nothing is composed, so the caller hides the overlay by recomposing
    // with false.
    if (showTip) {
        // One radius feeds the card background, the border and the gradient shapes so their
        // corners coincide. Changing only one of them would make the edges mismatch.
        val radius = 31f
        Box(
            modifier =  Modifier.fillMaxSize().background(Color.Black.copy(.2f)),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(radius.dp))
                        .border(1.dp, Color(0xFF707070), RoundedCornerShape(radius.dp)),
                contentAlignment = Alignment.TopStart
            ) {

                // The gradient fades from 20% opacity blue on the left to fully transparent purple
                // on the right. It is clipped to the same rounded shape so it stays inside the
                // border.
                Box(
                    modifier =  Modifier
                        .fillMaxWidth()
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFF436FFF).copy(alpha = 0.2f),
                                    Color(0xFFB921FF).copy(alpha = 0f),
                                ),
                            ),
                            shape = RoundedCornerShape(radius.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {

                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.ic_login_tip_top),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.height(25.dp))
                        val highlight = SpanStyle(
                            color = Color(0xFF9B89FF)
                        )

                        // Only the segment passed to appendHighlight gets the highlight span's
                        // purple color. The prefix uses the component's default dark color.
                        val text = buildAnnotatedString {
                            append("您还没有绑定")
                            appendHighlight("手机号～", highlight)
                        }
                        BaseTextComponent(
                            text = text,
                            color = Color(0xFF212121),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        BaseTextComponent(
                            text = "绑定手机号方便更换设备登录",
                            color = Color(0xFF212121).copy(alpha = .7f),
                            fontSize = 14.sp
                        )

                        Spacer(modifier = Modifier.height(33.dp))

                        // The height follows the width through aspectRatio 46/9. For example, a
                        // 460 dp wide button after the 25 dp side paddings is 90 dp tall.
                        BaseBtnComponent(
                            modifier = Modifier
                                .padding(start = 25.dp, end = 25.dp)
                                .fillMaxWidth().aspectRatio(46f/9)
                                .antiShakeClickable { loginCallBack.invoke() },
                            text = "去绑定",
                            backgroundRes = if (VestUtils.isSelvaNex()) null else R.mipmap.bg_btn,
                            backgroundColor = if (VestUtils.isSelvaNex()) Color(0xFF212121) else null,
                        )
                        Spacer(modifier = Modifier.height(25.dp))

                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun LoginTipComponentPreview() {
    // The preview passes true because false would render nothing, and it uses a no-op callback.
    LoginTipComponent(true, loginCallBack = {})
}
