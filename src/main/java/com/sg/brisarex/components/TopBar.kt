/*
 * Draws a full-width, 65dp-high header as one Box with three layers: a back button at the start,
 * an optional centred one-line title, and an optional slot for caller-supplied actions at the end.
 * The container colour changes only the back button. A fully transparent colour leaves out the
 * rounded backdrop and moves the arrow further in. Any other colour draws the arrow over a 58 by
 * 42 dp rounded shape in that colour. Clicks on the back button go through antiShakeClickable
 * before calling onBackClick.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solravia.selvanex.UiHelpers
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@Composable
fun TopBar(
    title: String?,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    titleFontSize : TextUnit = 18.sp,
    onBackClick: () -> Unit,
    actions: (@Composable () -> Unit)? = null
) {
    // Only an alpha of exactly 0 counts as transparent: Color.Transparent takes the 25dp path,
    // while a colour with alpha 0.01 still gets the rounded backdrop and 15dp padding.
    val isTransparent = containerColor.alpha == 0f

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(65.dp)
    ) {

        // 返回按钮
        Box(
            modifier = Modifier
                .padding(start = if (isTransparent) 25.dp else 15.dp)
                .then(
                    if (isTransparent) {
                        // An empty Modifier adds nothing, so the transparent button keeps only its
                        // padding, alignment and click handler.
                        Modifier
                    } else {
                        UiHelpers.roundedBackground(
                            cornerRadius = 8,
                            modifier = Modifier.size(58.dp, 42.dp),
                            fillColor = containerColor,
                        )
                    }
                )
                .align(Alignment.CenterStart)
                .antiShakeClickable { onBackClick() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_arrow_left),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,

                )
        }

        // 标题
        title?.let {
            // The 73dp side padding keeps the title clear of the back button, which ends at 15 +
            // 58 = 73dp when the backdrop is drawn.
            MarqueeText(
                text = it,
                modifier = Modifier
                    .padding(horizontal = 73.dp)
                    .align(Alignment.Center),
                fontSize = titleFontSize,
                color = Color(0xFF212121),
                fontWeight = FontWeight.SemiBold
            )
        }

        // 右侧 actions
        Box(
            modifier = Modifier
                .padding(end = 15.dp)
                .align(Alignment.CenterEnd)
        ) {
            // When actions is null, this end-aligned Box stays empty.
            actions?.invoke()
        }
    }
}

@Composable
@Preview
fun TopBarPreview() {
    // The transparent container here shows the back button without its backdrop.
    TopBar(
        "编辑资料",
        containerColor = Color.Transparent,
        onBackClick = {}
    )
}

/** A one-line title that scrolls sideways when it is wider than its room. */
@Composable
private fun MarqueeText(text: String, modifier: Modifier, fontSize: TextUnit, color: Color, fontWeight: FontWeight) {
    // basicMarquee is added to the caller's modifier, and maxLines is fixed at 1, so long text
    // scrolls instead of wrapping.
    BaseTextComponent(text, modifier.basicMarquee(), color, fontSize, fontWeight, maxLines = 1)
}
