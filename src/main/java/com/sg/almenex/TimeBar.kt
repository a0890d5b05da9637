/*
 * Draws a seek bar from two slots, progress and scrubber, placed by a custom Layout, and turns
 * pointer gestures into millisecond positions. A gesture writes scrubPositionMs, which replaces
 * positionMs for the played fraction until release. Fractions are clamped to 0..1 and fall to 0
 * when the duration is not positive.
 */
package com.sg.almenex

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * A seek bar: [progress] fills the bar inside [contentPadding] with the played and buffered
 * fractions, and [scrubber] sits at the played position, centred on it when
 * [scrubberCenterAsAnchor], else kept inside the bar. Pressing or dragging anywhere on the bar,
 * padding included, scrubs: the bar shows the finger's position and reports it to [onScrubStart],
 * [onScrubMove] and, on release, [onScrubStop].
 */
@Composable
fun TimeBar(
    durationMs: Long,
    positionMs: Long,
    bufferedPositionMs: Long,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    scrubberCenterAsAnchor: Boolean = false,
    onScrubStart: ((positionMs: Long) -> Unit)? = null,
    onScrubMove: ((positionMs: Long) -> Unit)? = null,
    onScrubStop: ((positionMs: Long) -> Unit)? = null,
    progress: @Composable (played: Float, buffered: Float) -> Unit = { played, buffered ->
        DefaultProgress(played, buffered)
    },
    scrubber: @Composable (enabled: Boolean, scrubbing: Boolean) -> Unit = { isEnabled, scrubbing ->
        DefaultScrubber(isEnabled, scrubbing)
    },
) {
    // Null while not scrubbing.
    var scrubPositionMs by remember { mutableStateOf<Long?>(null) }
    // These are read through updated state so that the gesture block still sees the latest
    // duration and callbacks. That block restarts only when padding or layout direction changes.
    val duration by rememberUpdatedState(durationMs)
    val start by rememberUpdatedState(onScrubStart)
    val move by rememberUpdatedState(onScrubMove)
    val stop by rememberUpdatedState(onScrubStop)
    val layoutDirection = LocalLayoutDirection.current

    val scrubbing = if (enabled) {
        Modifier.pointerInput(contentPadding, layoutDirection) {
            // pointerInput sits before padding in the chain, so its size includes the padding,
            // which is subtracted here.
            val left = contentPadding.calculateLeftPadding(layoutDirection).toPx()
            val right = contentPadding.calculateRightPadding(layoutDirection).toPx()
            fun positionAt(x: Float): Long {
                val width = size.width - left - right
                // Example: a size of 200px with 10px padding on each side gives a 180px bar. x =
                // 100 maps to 0.5, and with a 60000 ms duration to 30000 ms. Touches in the
                // padding clamp to the ends.
                val fraction = if (width > 0) ((x - left) / width).coerceIn(0f, 1f) else 0f
                return (fraction * duration.coerceAtLeast(0L)).toLong()
            }
            awaitEachGesture {
                val down = awaitFirstDown()
                // Consumed so that an enclosing tap handler that waits for an unconsumed down does
                // not also fire.
                down.consume()
                var position = positionAt(down.position.x)
                scrubPositionMs = position
                start?.invoke(position)
                drag(down.id) { change ->
                    change.consume()
                    position = positionAt(change.position.x)
                    scrubPositionMs = position
                    move?.invoke(position)
                }
                scrubPositionMs = null
                // Reports the last position seen, even if the drag ended because another handler
                // took the pointer.
                stop?.invoke(position)
            }
        }
    } else {
        Modifier
    }

    // Uses durationMs directly, not the updated state, since this runs during composition; for
    // example, 15000 of 60000 ms gives 0.25.
    fun fraction(ms: Long) = if (durationMs > 0) (ms.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
    val played = fraction(scrubPositionMs ?: positionMs)
    Layout(
        contents = listOf(
            { progress(played, fraction(bufferedPositionMs)) },
            { scrubber(enabled, scrubPositionMs != null) },
        ),
        modifier = modifier.then(scrubbing).padding(contentPadding),
    ) { (progressMeasurables, scrubberMeasurables), constraints ->
        val scrubbers = scrubberMeasurables.map { it.measure(Constraints()) }
        // With unbounded width, minWidth is used, which may be 0.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        // Height is the tallest scrubber or 4dp, whichever is more, then fitted to the
        // constraints. The default scrubber makes it 12dp, or 16dp while scrubbing.
        val height = constraints.constrainHeight(maxOf(scrubbers.maxOfOrNull { it.height } ?: 0, 4.dp.roundToPx()))
        val bars = progressMeasurables.map { it.measure(Constraints.fixed(width, height)) }
        layout(width, height) {
            bars.forEach { it.place(0, 0) }
            scrubbers.forEach {
                // Example with width 300px, a 12px scrubber and played 0.5: both modes give x =
                // 144. At played 1, the centred scrubber sits at 294 and overhangs by 6px, while
                // the other stops at 288.
                val x = if (scrubberCenterAsAnchor) played * width - it.width / 2f else played * (width - it.width)
                it.place(x.roundToInt(), (height - it.height) / 2)
            }
        }
    }
}

/** Track, buffered part and played part, from left to right. */
@Composable
private fun DefaultProgress(played: Float, buffered: Float) {
    Canvas(Modifier.fillMaxSize()) {
        drawRect(Color.White.copy(alpha = 0.3f))
        // Drawn in this order, the buffered and played rects cover the track from the left.
        drawRect(Color.White.copy(alpha = 0.5f), size = Size(size.width * buffered, size.height))
        drawRect(Color.White, topLeft = Offset.Zero, size = Size(size.width * played, size.height))
    }
}

@Composable
private fun DefaultScrubber(enabled: Boolean, scrubbing: Boolean) {
    Box(
        Modifier
            .size(if (scrubbing) 16.dp else 12.dp)
            .background(if (enabled) Color.White else Color.Gray, CircleShape)
    )
}
