/*
 * Builds a card outline from a rectangle whose four corners are rounded by circleRadius. Two
 * circles of the same radius are subtracted from it, centered on the left and right edges at
 * height circleMarginTop. Because each circle is centered on an edge, only half of it lies inside
 * the card, which leaves a semicircular notch on each side. For example, with width 300, radius 30
 * and margin 100, the notches cover x 0–30 and 270–300 for y 70–130. With the default margin of 0,
 * the circles are centered on the top corners.
 */
package com.sg.brisarex.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * @desc: 卡片镂空
 */
class HoleCardShape(private var circleRadius: Float = 30f,private var circleMarginTop:Float = 0f) : Shape {
    override fun createOutline(
        size: Size, layoutDirection: LayoutDirection, density: Density
    ): Outline {
        val path = Path()
        val roundRect = RoundRect(
            rect = Rect(topLeft = Offset(0f, 0f), bottomRight = Offset(size.width, size.height)),
            topLeft = CornerRadius(circleRadius),
            topRight = CornerRadius(circleRadius),
            bottomLeft = CornerRadius(circleRadius),
            bottomRight = CornerRadius(circleRadius)
        )
        // 添加圆角矩形路径
        path.addRoundRect(roundRect)

        // 计算半圆位置并裁剪
        val leftCircle = Path()
        val rightCircle = Path()

        // 左侧半圆
        val leftSemiCircle = Rect(
            center = Offset(0f, circleMarginTop),
            radius = circleRadius
        )
        // 右侧半圆
        val rightSemiCircle = Rect(
            center = Offset(size.width, circleMarginTop),
            radius = circleRadius
        )

        // 创建左侧半圆路径
        leftCircle.addArc(leftSemiCircle , 0f, 360f)

        // 创建右侧半圆路径
        rightCircle.addArc(rightSemiCircle,  0f, 360f)

        // 从整体区域中减去两个半圆
        path.op(path, leftCircle, PathOperation.Difference)
        // The same path is both the first operand and the result, so each difference is applied to
        // the already-cut shape.
        path.op(path, rightCircle, PathOperation.Difference)
        path.close()
        // A generic outline is needed because the cut shape is no longer a plain or rounded
        // rectangle.
        return Outline.Generic(path)
    }
}
