/*
 * Shows a full-width notice card telling the user their video is ready and can be found under
 * history projects in the user center, and tapping the card calls the given callback. The outer
 * Box handles the margin and the click, and the inner Box draws the translucent rounded card
 * around the text.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solravia.selvanex.ComposeHelpers
import com.solravia.selvanex.ModifierHelpers
import com.sg.brisarex.utils.antiShakeClickable

@Composable
fun VideoSuccessNoticeComponent(
    userCenterClick:()->Unit
) {
    // Padding comes before the click modifier, so the 40.dp margin around the card is not part of
    // the tappable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(40.dp)
            .antiShakeClickable {
                userCenterClick.invoke()
            },
        contentAlignment = Alignment.TopCenter
    ) {
        // The padding is chained after the helper-built background and border modifier, so it
        // insets the text inside the drawn card.
        Box(
            modifier = ModifierHelpers.roundedBorder(
                12f,
                ComposeHelpers.roundedBackground(12f, Modifier.fillMaxWidth(), Color.White.copy(alpha = 0.5f)),
                1.dp,
                Color.White
            )
                .padding(horizontal = 18.dp, vertical = 22.dp),
            contentAlignment = Alignment.CenterStart
        ){
            BaseTextComponent(
                text = "您的视频已经生成好啦！请到个人中心的历史项目查看~",
                fontSize = 15.sp,
                color = Color.Black,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
@Preview
fun VideoSuccessNoticeComponentPreview() {
    // The empty trailing lambda only satisfies the callback parameter for the preview.
    VideoSuccessNoticeComponent(){}
}
