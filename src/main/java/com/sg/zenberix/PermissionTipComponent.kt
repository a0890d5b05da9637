/*
 * Draws a full-screen permission prompt in Jetpack Compose: a dimmed scrim holding a white rounded
 * card with a title, a hint text and two equal-width buttons. The component holds no visibility
 * state. It only reports the user's choice: the reject button and taps on the scrim both call
 * leftCallBack, and the enable button calls rightCallBack. A preview renders it with sample hint
 * text and empty callbacks.
 */
package com.sg.zenberix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**权限申请提示弹窗
 */
@Composable
fun PermissionTipComponent(
    title: String = "权限申请",
    permissionHint: String,
    leftCallBack: () -> Unit,
    rightCallBack: () -> Unit
) {
    // The 50% black scrim fills the screen, and tapping it counts as a refusal. Because padding
    // comes before clickable, the clickable area is the region inside the 30dp side margins, so
    // taps in those margins do not call leftCallBack. Setting indication to null removes the
    // ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(horizontal = 30.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    leftCallBack()
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The clickable with an empty onClick consumes taps that land on the card. Without it,
        // those taps would reach the scrim below and trigger leftCallBack.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {}),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The spacers above the title, after the hint and below the buttons each give 15dp of
            // vertical space.
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = title,
                color = Color(0xFF1B1B1B),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The top padding separates the hint from the title. The side padding matches the
            // Row's 20dp inset, so the text lines up with the buttons.
            Text(
                text = permissionHint,
                modifier = Modifier.padding(top = 15.dp, start = 20.dp, end = 20.dp),
                color = Color(0xFF1B1B1B),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(15.dp))
            // Inside a card of width W, the buttons share W − 40dp − 30dp. For example, W = 300dp
            // leaves 230dp, or 115dp per button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Because padding comes before clickable, only the text area inside the 8dp
                // vertical padding responds to taps. Taps on the pill's top and bottom strips
                // reach the card's empty clickable and do nothing.
                Text(
                    text = "拒绝",
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFFC8FF00))
                        .padding(vertical = 8.dp)
                        .clickable(
                            onClick = { leftCallBack() },
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ),
                    color = Color(0xFF2C2C2F),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                // This fixed 30dp gap is subtracted before the two weight(1f) buttons split the
                // rest of the row.
                Spacer(
                    modifier = Modifier.width(30.dp)
                )
                // This button is styled the same as the reject button, so only its label and
                // rightCallBack set them apart.
                Text(
                    text = "去开启",
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFFC8FF00))
                        .padding(vertical = 8.dp)
                        .clickable(
                            onClick = { rightCallBack() },
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ),
                    color = Color(0xFF2C2C2F),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(
                modifier = Modifier.height(15.dp)
            )
        }
    }
}


/**
 * The preview uses the default title, and its callbacks are empty because the preview has nothing
 * to dismiss.
 */
@Preview
@Composable
fun PermissionTipComponentPreview(){
    PermissionTipComponent(
        permissionHint = "    本次操作需要获取您拍照或选择的图片、视频中的图像信息、声音信息，用于AI视频制作功能。\n" +
                "    请确保您上传、录制的照片、音视频已经获得当事人授权同意，禁止使用他人未经许可的人脸、声音信息。\n" +
                "    相关素材仅用于本次视频制作处理，不会挪作其他无关用途。",
        leftCallBack = {
        },
        rightCallBack = {
        }
    )
}
