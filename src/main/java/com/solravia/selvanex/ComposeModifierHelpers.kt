package com.solravia.selvanex

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Small Compose helpers of the com.sg screens: rounded clips, rounded backgrounds and borders,
 * and fixed gaps. Every radius is in dp.
 */

/** Clips the content to a rectangle with rounded corners of [radius] dp. */
fun Modifier.roundedCorners(radius: Float): Modifier = clip(RoundedCornerShape(radius.dp))

/** Fills the area behind the content with [color], in a rectangle with rounded corners. */
fun Modifier.roundedBackground(radius: Dp, color: Color): Modifier =
    background(color, RoundedCornerShape(radius))

fun Modifier.roundedBackground(radius: Float, color: Color): Modifier = roundedBackground(radius.dp, color)

/** Draws a [lineWidth] wide [strokeColor] border with rounded corners around the content. */
fun Modifier.roundedBorder(radius: Dp, lineWidth: Dp, strokeColor: Color): Modifier =
    border(lineWidth, strokeColor, RoundedCornerShape(radius))

fun Modifier.roundedBorder(radius: Float, lineWidth: Dp, strokeColor: Color): Modifier =
    roundedBorder(radius.dp, lineWidth, strokeColor)

/** A gap of [this] dp in a Row. */
@Composable
fun Int.horizontalSpacer(modifier: Modifier) {
    Spacer(modifier.width(this.dp))
}

/** A square gap of [size] dp: it spaces the items of a Row as well as those of a Column. */
@Composable
internal fun squareSpacer(size: Int, modifier: Modifier) {
    Spacer(modifier.size(size.dp))
}

object ComposeUtils {
    fun clipRounded(modifier: Modifier, radius: Int): Modifier = modifier.roundedCorners(radius.toFloat())

    fun roundedCorners(modifier: Modifier, radius: Int): Modifier = modifier.roundedCorners(radius.toFloat())
}

object ChatComposables {
    fun roundedClip(modifier: Modifier, radius: Float): Modifier = modifier.roundedCorners(radius)

    fun roundedBackground(dp: Int, modifier: Modifier, color: Color): Modifier =
        modifier.roundedBackground(dp.toFloat(), color)

    @Composable
    fun spacer(size: Int, modifier: Modifier) = squareSpacer(size, modifier)
}

object ModifierHelpers {
    fun roundedBorder(radius: Float, modifier: Modifier, width: Dp, color: Color): Modifier =
        modifier.roundedBorder(radius, width, color)
}

object ComposeHelpers {
    fun roundedBackground(radius: Float, modifier: Modifier, color: Color): Modifier =
        modifier.roundedBackground(radius, color)
}

object UiHelpers {
    fun roundedBackground(cornerRadius: Int, modifier: Modifier, fillColor: Color): Modifier =
        modifier.roundedBackground(cornerRadius.toFloat(), fillColor)
}

object ModifierUtils {
    fun roundedClip(modifier: Modifier, radius: Int): Modifier = modifier.roundedCorners(radius.toFloat())

    /** A small label's rounded [color] background. */
    fun cornerBadge(radius: Int, modifier: Modifier, color: Color): Modifier =
        modifier.roundedBackground(radius.toFloat(), color)
}

object ModifierHelper {
    fun applyStyle(modifier: Modifier, radius: Int): Modifier = modifier.roundedCorners(radius.toFloat())
}
