/*
 * Draws a dashed divider line with Compose, either across the full available width or vertically
 * at a fixed length. The chosen modifier sizes the canvas so its cross-axis extent equals the line
 * thickness. The canvas then draws one line through its middle with a dash path effect built from
 * the on and off lengths. A preview shows a thick horizontal variant.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun DashDividerPreview() {
    Box(
        modifier = Modifier.fillMaxWidth().height(300.dp),
        contentAlignment = Alignment.Center
    ) {
        // The oversized thickness makes the dashed band 100dp tall inside the 300dp box, so the
        // dashes are easy to see.
        PkDashDivider(
            color = Color(0xFF798A00),
            thickness = 100.dp,
            horizontal = true
        )
    }
}

@Composable
fun PkDashDivider(
    modifier: Modifier = Modifier,
    color: Color = Color(0x67272A2B),
    length: Dp = 28.dp,
    thickness: Dp = 0.5.dp,
    dashOn: Dp = 2.dp,
    dashOff: Dp = 2.dp,
    horizontal: Boolean = false
) {
    // Horizontal mode ignores length and spans the width. Vertical mode uses length as its height.
    // Both make the cross size equal thickness, so the stroke fills the canvas across.
    val lineModifier = if (horizontal) {

        modifier
            .fillMaxWidth()
            .height(thickness)
    } else {

        modifier
            .height(length)
            .width(thickness)
    }

    Canvas(modifier = lineModifier)
    {
        // The Stroke only bundles the width and dash effect for drawLine. The intervals alternate
        // drawn and skipped lengths, and phase 0 starts on a dash. With the defaults, a 28dp
        // vertical line holds 7 cycles of 2dp on and 2dp off.
        val stroke = Stroke(
            width = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashOn.toPx(), dashOff.toPx()),
                phase = 0f
            )
        )

        if (horizontal) {
            val y = size.height / 2f
            drawLine(
                color = color,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = stroke.width,
                pathEffect = stroke.pathEffect
            )
        } else {
            val x = size.width / 2f
            drawLine(
                color = color,
                start = Offset(x, 0f),
                end = Offset(x, size.height),
                strokeWidth = stroke.width,
                pathEffect = stroke.pathEffect
            )
        }
    }
}
