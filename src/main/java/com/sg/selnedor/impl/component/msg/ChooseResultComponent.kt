/*
 * Renders a collapsible dark rounded card with a tappable header row (the title and an arrow icon)
 * and, when expanded, one bullet line of text for each map entry. The expansion flag is local
 * state that survives recomposition and starts collapsed. Each tap on the header flips the flag
 * and passes the new value to onExpand. The flag also drives the card's width, the title's
 * opacity, the arrow image and whether the bullet lines appear.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solravia.selvanex.ChatComposables
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

/**
 * ChooseResultComponent
 */
@Composable
fun ChooseResultComponent(
    title: String? = null,
    values: Map<String, String>? = null,
    onExpand: (Boolean) -> Unit = { }
) {

    // The state lives inside this composable, so a caller cannot choose the starting state or
    // force it; onExpand only reports changes after they happen.
    val expand = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = ChatComposables.roundedBackground(
            dp = 20,
            modifier = Modifier
                .then(
                    if (expand.value) {
                        // Expanded takes the full available width, and collapsed shrinks to its
                        // content; in both cases the 40dp start padding that follows is applied
                        // after this width choice.
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.wrapContentWidth()
                    }
                )
                .padding(start = 40.dp),
            color = Color(0xFF1A1A1D)
        )
            .padding(horizontal = 9.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .antiShakeClickable {
                    // The flag is flipped before the callback runs, so onExpand receives the new
                    // state: a tap on the collapsed card passes true.
                    expand.value = !expand.value
                    onExpand.invoke(expand.value)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title shows as empty text; the title is fully opaque when expanded and 0.3
            // alpha when collapsed.
            BaseTextComponent(
                text = title ?: "",
                color = Color.White.copy(alpha = if (expand.value) 1f else 0.3f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light
            )
            ComposeRequestHelpers.spacer(7, Modifier)
            Image(
                painter = painterResource(
                    if (expand.value) {
                        R.mipmap.ic_arrow_right_three
                    } else {
                        R.mipmap.ic_arrow_right_four
                    }
                ),
                contentDescription = null,
            )
        }
        // Lines follow the map's iteration order. A null or empty map leaves only the header, even
        // when expanded.
        if (expand.value) {
            values?.forEach {
                ChatComposables.spacer(10, Modifier)
                // An empty key drops the key and the full-width colon: ("", "6秒") gives "· 6秒",
                // while ("a", "b") gives "· a：b".
                BaseTextComponent(
                    text = if (it.key.isNotEmpty()) {
                        "· ${it.key}：${it.value}"
                    } else {
                        "· ${it.value}"
                    },
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                )
            }
        }
    }
}

/**
 * preview
 */
@Preview
@Composable
fun ChooseResultComponentPreview() {
    // No expansion state is passed in, so the preview shows the collapsed header.
    ChooseResultComponent(
        title = "漫剧短片流程",
        values = mapOf(
            "视频时长" to "6秒",
            "视频时长6秒" to "6秒"
        )
    )
}
