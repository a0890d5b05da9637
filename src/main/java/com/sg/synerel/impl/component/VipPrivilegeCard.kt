/*
 * Draws a fixed 88 by 99 dp privilege tile with a 56 dp icon above a title, over a rounded panel
 * that starts 22 dp down, so the top of the icon sticks out above the panel. The caller passes the
 * icon, the title and a brush, so each tile can be colored differently.
 */
package com.sg.synerel.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.zalroren.R

@Composable
internal fun VipPrivilegeCard(iconRes: Int, title: String, backgroundBrush: Brush) {
    Box(modifier = Modifier.width(88.dp).height(99.dp), contentAlignment = Alignment.TopCenter) {
        // The panel is 77 dp tall and starts 22 dp down, so together they fill the tile's full 99
        // dp height.
        Box(Modifier.padding(top = 22.dp).fillMaxWidth().height(77.dp).background(backgroundBrush, RoundedCornerShape(22.dp)))
        // The column is declared after the panel, so it layers above it and starts at the tile
        // top; the 56 dp icon therefore overlaps the panel by 34 dp.
        Column(modifier = Modifier.align(Alignment.TopCenter), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // A null content description marks the icon as decorative, so accessibility relies on
            // the title text.
            Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(56.dp))
            Spacer(Modifier.height(5.dp))
            BaseTextComponent(
                text = title,
                color = colorResource(R.color.color_FF212121).copy(alpha = 0.8f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
