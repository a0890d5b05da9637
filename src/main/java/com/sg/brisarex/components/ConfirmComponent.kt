/*
 * Draws a full-screen dimmed overlay with a centred white rounded card holding a bold title, body
 * text and two equal-width buttons, cancel on the left and confirm on the right. The component
 * keeps no state of its own. The caller decides when to show it and reacts through the two
 * callbacks, which are its only outputs. Neither button hides the dialog, so the caller must do
 * that. The confirm label can be changed and defaults to "确认", while the cancel label is fixed.
 */
package com.sg.brisarex.components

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

import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@Composable
fun ConfirmComponent(
    title: String,
    content: String,
    confirmText: String = "确认",
    confirmClickCallBack: () -> Unit,
    cancelClickCallBack: () -> Unit,
) {
    // The backdrop is 50% black and fills the screen. Its click handler is empty, so a tap on the
    // dimmed area runs neither callback.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .antiShakeClickable { },
        contentAlignment = Alignment.Center
    ) {
        // Modifier order sets the layout: the first 40dp padding insets the card from the screen
        // edges, clip then background give the rounded white fill, and the last padding spaces the
        // content inside the card. On a 360dp-wide screen the card is 280dp wide and its content
        // is 232dp.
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
            BaseTextComponent(
                text = title,
                textColor = colorResource(R.color.color_FF333333),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            BaseTextComponent(
                text = content,
                textColor = colorResource(R.color.color_FF666666),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
            Spacer(Modifier.height(30.dp))
            // Both buttons use weight 1f, so they split the width left after the 12dp gap. With
            // 232dp of content, each button is (232 - 12) / 2 = 110dp.
            Row(
                Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The 24dp corner radius is half the 48dp height, which gives a pill shape. Clip
                // comes before background so the grey fill follows the rounded outline.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFFF5F5F5))
                        .antiShakeClickable { cancelClickCallBack() },
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        text = "取消",
                        textColor = colorResource(R.color.color_FF666666),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // 确认按钮
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color(0xFF000000))
                        .antiShakeClickable { confirmClickCallBack() },
                    contentAlignment = Alignment.Center
                ) {
                    // Only this label takes the caller's text. It is white on the black button.
                    BaseTextComponent(
                        text = confirmText,
                        textColor = colorResource(R.color.color_FFFFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * The preview uses the default confirm label and empty callbacks, so both buttons do nothing here.
 */
@Preview
@Composable
fun ConfirmComponentPreview() {
    ConfirmComponent(
        title = "温馨提示",
        content = "确认要清空对话吗?",
        confirmClickCallBack = {},
        cancelClickCallBack = {},
    )
}
