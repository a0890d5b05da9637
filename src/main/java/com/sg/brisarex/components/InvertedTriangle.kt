/*
 * Draws a solid downward-pointing triangle that fills its canvas in the given color.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun InvertedTriangle(
    color: Color = Color.White,
    modifier: Modifier = Modifier
) {
    // The fixed 24dp size comes after the caller's modifier, so a caller's earlier size wins; the
    // preview's 9dp yields a 9dp triangle.
    Canvas(modifier = modifier.size(24.dp)) {
        val width = size.width
        val height = size.height

        val path = Path().apply {
            // Apex at bottom centre, base along the top edge.
            moveTo(width / 2, height) // 底部中间
            lineTo(0f, 0f)            // 左上
            lineTo(width, 0f)         // 右上
            close()                   // 封闭三角形
        }

        drawPath(path, color)
    }
}

@Preview
@Composable
fun InvertedTrianglePreview() {
    InvertedTriangle(
        color = Color(0xFFBFFF6E),
        modifier = Modifier.size(9.dp)
    )
}
