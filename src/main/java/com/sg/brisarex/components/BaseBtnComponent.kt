/*
 * Draws a button face: a Box that can take a color fill and a stretched drawable as backgrounds,
 * with a centered row of an optional icon and medium-weight text on top. The caller's modifier is
 * applied first, so sizing and any other behaviour come from the caller.
 */
package com.sg.brisarex.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solravia.selvanex.horizontalSpacer

@Composable
fun BaseBtnComponent(
    text: String,
    modifier: Modifier,
    @DrawableRes iconRes: Int? = null,
    fontSize: TextUnit = 22.sp,
    @DrawableRes backgroundRes: Int? = null,
    backgroundColor: Color? = null,
    textColor: Color = Color.White,
    cornerRadius: Dp = 35.dp
) {
    // If both backgroundColor and backgroundRes are given, the color is painted beneath the
    // drawable.
    Box(
        modifier = modifier.then(
            if (backgroundColor != null) {
                // Only this color fill is shaped by cornerRadius; the drawable background is not
                // clipped to it.
                Modifier.background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(cornerRadius)
                )
            } else Modifier
        ),
        contentAlignment = Alignment.Center
    ) {
        if (backgroundRes != null) {
            // FillBounds stretches the drawable over the Image's bounds, ignoring aspect ratio,
            // and it is laid out before the Row so the content paints over it.
            Image(painter = painterResource(id = backgroundRes), contentDescription = null, contentScale = ContentScale.FillBounds)
        }
        Row(
            modifier = Modifier
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 10-unit gap are added together, so a text-only button has no
            // leading space.
            if (iconRes != null) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null
                )
                // Gap between the icon and the label
                10.horizontalSpacer(Modifier)
            }
            BaseTextComponent(
                text = text,
                textColor = textColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
