/*
 * Holds a width and height, each as an integer and as a TextUnit, all defaulting to zero.
 */
package com.sg.brisarex.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal data class ToggleSize(
    val width: Int = 0,
    val widthSp: TextUnit = 0.sp,
    val height: Int = 0,
    val heightSp: TextUnit = 0.sp
)
