/*
 * Provides shorthand .dp and .sp properties for Int and Float, plus conversions between Dp and
 * pixels. Each conversion has a @Composable overload that reads LocalDensity and one that takes an
 * explicit Density for use outside composition.
 */
package com.sg.brisarex.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

val Int.dp: Dp
 get() = Dp(this.toFloat())

val Float.dp: Dp
    get() = Dp(this)

/**
 * Returns a plain Float, not a Compose TextUnit, so the number carries no sp unit.
 */
val Int.sp: Float
    get() = this.toFloat()

val Float.sp: Float
    get() = this

/**
 * Dp 转换为 Px
 */
@Composable
fun Int.dpToPx(): Float {
    // Multiplies by the screen density: 16.dpToPx() at density 2.75 gives 44f.
    return with(LocalDensity.current) { this@dpToPx.dp.toPx() }
}

fun Int.dpToPx(density: Density): Float {
    return with(density) { this@dpToPx.dp.toPx() }
}

/**
 * Px 转换为 Dp
 */
@Composable
fun Float.toDp(): Dp {
    val density = LocalDensity.current
    // Divides by the density: 44f.toDp() at density 2.75 gives 16.dp.
    return with(density) { this@toDp.toDp() }
}

fun Float.toDp(density: Density): Dp {
    return with(density) { this@toDp.toDp() }
}

@Composable
fun Int.toDp(): Dp {
    val density = LocalDensity.current
    return with(density) { this@toDp.toDp() }
}

fun Int.toDp(density: Density): Dp {
    return with(density) { this@toDp.toDp() }
}

/**
 * Dp 转换为 Int 类型的 Px
 */
@Composable
fun Dp.toIntPx(): Int {
    val density = LocalDensity.current
    // toInt() truncates toward zero: 1.5f.dp at density 2.75 is 4.125 px, which becomes 4.
    return with(density) { this@toIntPx.toPx().toInt() }
}

fun Dp.toIntPx(density: Density): Int {
    return with(density) { this@toIntPx.toPx().toInt() }
}

@Composable
fun Dp.toPx(): Float {
    val density = LocalDensity.current
    return with(density) { this@toPx.toPx() }
}

fun Dp.toPx(density: Density): Float {
    return with(density) { this@toPx.toPx() }
}
