/*
 * Shows a modal confirmation dialog for cancelling a membership, drawn only while the caller-owned
 * isShow state is true. A half-transparent black overlay fills the screen and centres a white
 * rounded card holding a title, a two-line explanation and two equal-width pill buttons. The left
 * button calls cancelClickCallBack and the right calls sureClickCallBack. Neither button changes
 * isShow, so the caller must set it to false in its callbacks to close the dialog.
 */
package com.sg.brivotra.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

/**
 * Reading isShow.value during composition subscribes this composable to that state. Writing a new
 * value from anywhere therefore recomposes it and shows or hides the whole dialog.
 */
@Composable
fun ConfimgComponent(
    isShow: MutableState<Boolean>,
    sureClickCallBack: () -> Unit,
    cancelClickCallBack: () -> Unit
) {
    // When the dialog is hidden, the early return emits no UI at all, so the overlay and its empty
    // click handler exist only while it is shown.
    if(!isShow.value) return
    // 全屏遮罩层
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .antiShakeClickable {  },
        contentAlignment = Alignment.Center
    ) {
        // 居中对话框容器
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .clip(RoundedCornerShape(25.dp))
                .background(colorResource(R.color.color_FFFFFFFF))
                .padding(horizontal = 24.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 标题
            BaseTextComponent(
                text = "确认退订？",
                textColor = colorResource(R.color.color_FF333333),
                textSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // The 16dp gap separates the title from the body text, and the 30dp spacer below
            // separates the body text from the buttons.
            Spacer(modifier = Modifier.height(16.dp))

            // 说明文字
            BaseTextComponent(
                text = "退订后将失去所有会员权益\n" +
                        "确定要退订吗？",
                textColor = colorResource(R.color.color_FF666666),
                textSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )

            // Each button has weight(1f), so the two split the row width left after the 12dp gap.
            // On a 360dp-wide screen, the card is 360 − 2×40 = 280dp wide and its content area is
            // 280 − 2×24 = 232dp, so each button is (232 − 12) / 2 = 110dp wide.
            Spacer(modifier = Modifier.height(30.dp))

            // 按钮区域
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // 再想想按钮
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFF5F5F5))
                        .antiShakeClickable {
                            // Only the caller's cancel action runs here. The dialog stays on
                            // screen until that action flips isShow.
                            cancelClickCallBack.invoke()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The grey label on the light F5F5F5 pill makes this the secondary choice next
                    // to the black confirm button.
                    BaseTextComponent(
                        text = "再想想",
                        textColor = colorResource(R.color.color_FF666666),
                        textSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // 确认退订按钮
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFF000000))
                        .antiShakeClickable {
                            // The unsubscribe itself is left entirely to the caller's callback,
                            // and this component keeps no result of the choice.
                            sureClickCallBack.invoke()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        text = "确认退订",
                        textColor = colorResource(R.color.color_FFFFFFFF),
                        textSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ConfimgComponentPreview() {
    // The preview passes false, so it renders nothing. Start it with true to see the dialog.
    ConfimgComponent(
        isShow = remember { mutableStateOf(false) },
        sureClickCallBack = {},
        cancelClickCallBack = {}
    )
}
