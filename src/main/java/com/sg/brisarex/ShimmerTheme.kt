/*
 * Builds the shimmer theme used for credit-card placeholders by copying the library's default
 * theme and overriding its timing, gradient, angle and width.
 */
package com.sg.brisarex

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmerSpec

object ShimmerTheme {

    /**
     * Each call returns a fresh copy, so callers share nothing. One sweep runs 800 ms after a 300
     * ms delay and then restarts from the start instead of reversing. DstIn shows the content only
     * where the gradient is opaque, so the full-alpha middle stop gives a bright band between
     * 25%-alpha edges, tilted 15 degrees.
     */
    fun creditCardTheme(): com.valentinilk.shimmer.ShimmerTheme = defaultShimmerTheme.copy(
        animationSpec = infiniteRepeatable(
            animation = shimmerSpec(
                durationMillis = 800,
                delayMillis = 300,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart
        ),
        blendMode = BlendMode.DstIn,
        rotation = 15f,
        shaderColors = listOf(
            Color.White.copy(alpha = .25f),
            Color.White.copy(alpha = 1.0f),
            Color.White.copy(alpha = .25f)
        ),
        shaderColorStops = listOf(0.0f, 0.5f, 1.0f),
        shimmerWidth = 400.dp
    )
}
