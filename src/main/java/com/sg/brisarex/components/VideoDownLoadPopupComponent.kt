/*
 * Shows a bottom sheet for confirming a video download with or without a watermark. A local switch
 * state is seeded from isOpenWatermark, and the header text, switch, button label and points-cost
 * row all read it. Tapping the pill button passes the switch's current value to confirmCallback.
 * Dismissal requests go to onDismiss, so the caller owns the sheet's visibility.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.goneZero
import com.sg.zalroren.R.mipmap

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoDownLoadPopupComponent(
    totalConsumePoints: Int? = null,
    isOpenWatermark: Boolean = false,
    confirmCallback: (openWatermark: Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on isOpenWatermark, so a new argument value resets the toggle and drops the user's
    // change. It starts as the negation of that flag: with the default false, the switch starts
    // checked.
    var switchWatermarkState by remember(isOpenWatermark) { mutableStateOf(!isOpenWatermark) }

    // skipPartiallyExpanded makes the sheet open straight to full height. The empty dragHandle
    // removes the default handle so the Box below can draw its own.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = {},
    ) {
        // Only the top two corners are rounded, so the black panel sits flush against the bottom
        // edge of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black, shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp))
                .border(
                    1.dp,
                    Color(0xFF2C2C2F),
                    RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp)
                )
                .padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 顶部拖动指示条
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(42.dp)
                    .height(6.dp)
                    .background(Color(0xFF464647), RoundedCornerShape(5.dp))
            )

            Spacer(modifier = Modifier.height(30.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A checked switch reads as watermark on, the same meaning the button label and
                // confirmCallback use.
                BaseTextComponent(
                    text = if (switchWatermarkState) "当前水印开启" else "当前水印关闭",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textColor = Color.White
                )

                // The weighted spacer takes all the leftover width, which pushes the Switch to the
                // right edge of the row.
                Spacer(modifier = Modifier.weight(1f))

                // Only local state changes here. Nothing reaches the caller until the button is
                // tapped.
                Switch(
                    checked = switchWatermarkState,
                    onCheckedChange = {
                        switchWatermarkState = it
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.Black,
                        checkedTrackColor = Color(0xFFC8FF00),
                        checkedBorderColor = Color.Transparent,
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color(0xFFE1E1E1),
                        uncheckedBorderColor = Color.Transparent
                    ),
                )
            }

            Spacer(modifier = Modifier.height(28.dp))

            // This Column acts as the confirm button. The padding comes before the background, so
            // the 10dp inset stays outside the drawn pill. RoundedCornerShape(50) means 50 percent
            // corners, which fully rounds the 48dp-high ends.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp,end = 10.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFCCFF00), RoundedCornerShape(50))
                    .height(48.dp)
                    .antiShakeClickable {
                        // The sheet does not close itself after confirming. The caller must hide
                        // it, for example in this callback or through onDismiss.
                        confirmCallback(switchWatermarkState)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BaseTextComponent(
                    text = if (switchWatermarkState) "有水印下载" else "无水印下载",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textColor = Color.Black
                )

                // The cost row shows only when all three conditions hold: isOpenWatermark is
                // false, a cost was given, and the switch is off. With isOpenWatermark false and 7
                // points, it stays hidden at first because the switch starts on. It appears once
                // the user switches the watermark off.
                if (!isOpenWatermark && totalConsumePoints != null && !switchWatermarkState) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Together with the icon and the closing bracket below, this forms one
                        // bracketed cost label. The number passes through goneZero before it is
                        // shown.
                        BaseTextComponent(
                            text = "（需要消耗${totalConsumePoints.goneZero()}",
                            fontSize = 8.sp,
                            fontWeight = FontWeight.Medium,
                            textColor = Color.Black,
                        )

                        Image(
                            painter = painterResource(mipmap.ic_point),
                            contentDescription = "积分", // 对图标提供描述，提升可访问性
                            modifier = Modifier.size(10.dp), // 设置图标大小为 10dp
                            alignment = Alignment.Center, // 图标在 Image 组件内居中（这是默认值）
                            contentScale = ContentScale.FillBounds // 控制图标内容如何缩放以适应目标区域
                        )

                        BaseTextComponent(
                            text = "）",
                            fontSize = 8.sp,
                            fontWeight = FontWeight.Medium,
                            textColor = Color.Black,
                        )
                    }
                }
            }
        }

    }
}

/**
 * This preview uses isOpenWatermark's default of false, so it renders with the switch on and the
 * cost row for 7 points hidden.
 */
@Preview
@Composable
fun VideoDownLoadPopupComponentPreview() {
    VideoDownLoadPopupComponent(
        totalConsumePoints = 7,
        confirmCallback = {},
        onDismiss = {}
    )
}
