/*
 * Builds a full-screen login page scaffold in Compose: a background picked by style, then a header
 * row with a close icon and an optional skip label, then a content area below it. The caller
 * supplies the close and skip actions and the page body as lambdas. The page itself holds no
 * state.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@Composable
fun BaseLoginPage(
    style: Int,
    showSkip: Boolean,
    closeCallBack: () -> Unit,
    skipCallBack: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // A style of exactly 1 paints a vertical gradient brush made from two color resources. Every
    // other value, such as 0 or 2, falls back to a plain white fill.
    Box(
        modifier = if (style == 1) {
            Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(R.color.color_FFFFFFFF),
                            colorResource(R.color.color_FFFFFFFF)
                        )
                    )
                )
        } else {
            Modifier
                .fillMaxSize()
                .background(color = Color.White)
        },
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Leaves a fixed 44dp gap above the header, so the close icon starts below the top
            // edge.
            Spacer(modifier = Modifier.height(44.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The close icon calls closeCallBack through antiShakeClickable. It has no content
                // description.
                Image(
                    painter = painterResource(R.mipmap.ic_close_two),
                    contentDescription = null,
                    modifier = Modifier
                        .antiShakeClickable { closeCallBack() }
                )
                // The weighted spacer takes all the free width, which pushes the skip label to the
                // far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                if (showSkip) {
                    BaseTextComponent(
                        text = "跳过",
                        modifier = Modifier.antiShakeClickable {
                            // If skipCallBack is null, tapping the label does nothing.
                            skipCallBack?.invoke()
                        },
                        color = Color(0xFF9E9E9E),
                        fontSize = 14.sp
                    )
                }
            }

            // This box fills the space left below the header. If content is null, the area stays
            // empty.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                content?.invoke()
            }
        }
    }
}

@Preview
@Composable
fun BaseLoginPagePreview() {
    // The preview passes no content, so it shows only the background and the header.
    BaseLoginPage(
        style = 1, showSkip = true, closeCallBack = {}, skipCallBack = {}
    )
}
