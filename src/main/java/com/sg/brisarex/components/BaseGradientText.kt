/*
 * Paints text with a linear gradient by drawing it in white into an offscreen layer and then
 * filling the layer's bounds with a gradient brush under SrcIn, so only the glyph pixels keep the
 * gradient. createGradientBrush turns a GradientDirection into start and end points that span the
 * measured size, and drawWithCache builds the brush before any drawing happens.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun BaseGradientText(
    text: String,
    colors: List<Color>,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = FontWeight.Normal,
    direction: GradientDirection = GradientDirection.HORIZONTAL,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    fontFamily: FontFamily? = null,
    fontStyle: FontStyle? = null,
    textDecoration: TextDecoration? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
) {
    // Unbounded wrapContentSize lets the text measure at its own size even past the incoming
    // constraints, so the gradient spans the glyphs rather than a stretched box.
    BaseTextComponent(
        text = text,
        modifier = modifier
            .wrapContentSize(unbounded = true)
            .graphicsLayer {
                // 关键：设置离屏渲染策略
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .drawWithCache {
                // 创建渐变画刷
                val brush = createGradientBrush(colors, direction, size.width, size.height)

                // Order matters: SrcIn keeps the gradient only where destination alpha exists, so
                // the content must be drawn first; only the text's alpha is used, not its white
                // color.
                onDrawWithContent {
                    // 1. 绘制文字（白色）
                    drawContent()

                    // 2. 叠加渐变（SrcIn混合模式：只影响文字区域）
                    drawRect(
                        brush = brush,
                        blendMode = BlendMode.SrcIn
                    )
                }
            },
        color = Color.White, // 白色作为蒙版基础
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        fontStyle = fontStyle,
        lineHeight = lineHeight,
        textAlign = textAlign,
        textDecoration = textDecoration,
        maxLines = maxLines,
        overflow = overflow,
        softWrap = softWrap,
        letterSpacing = letterSpacing
    )
}
@Preview
@Composable
fun BaseGradientTextPreview(){
    BaseGradientText(
        text = "发生的发生发生",
        colors = listOf(
            Color(0xFF6F77EC),
            Color(0xFFE655F8)
        ),
        fontSize = 15.sp,
        direction = GradientDirection.HORIZONTAL // 水平渐变（默认）
    )
}
private fun createGradientBrush(
    colors: List<Color>,
    direction: GradientDirection,
    width: Float,
    height: Float
): Brush {
    // For a 200x40 layout, HORIZONTAL gives (0,20) to (200,20), and DIAGONAL_UP gives (0,40) to
    // (200,0), so the first color starts at the bottom-left corner.
    val (start, end) = when (direction) {
        GradientDirection.HORIZONTAL ->
            Offset(0f, height / 2) to Offset(width, height / 2)
        GradientDirection.VERTICAL ->
            Offset(width / 2, 0f) to Offset(width / 2, height)
        GradientDirection.DIAGONAL_DOWN ->
            Offset(0f, 0f) to Offset(width, height)
        GradientDirection.DIAGONAL_UP ->
            Offset(0f, height) to Offset(width, 0f)
    }

    // No stops are passed, so the colors are spaced evenly along the start-to-end line.
    return Brush.linearGradient(
        colors = colors,
        start = start,
        end = end
    )
}
