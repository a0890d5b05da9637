/*
 * Follows one gesture from the first down until every pointer lifts, and changes the shared scale
 * and offset states in place. Two or more pressed pointers pinch-zoom between 1x and 5x around
 * their centroid while panning with it. A single pointer pans only when the content is already
 * zoomed. previousCentroid and previousDistance carry the last frame from one event to the next. A
 * zero distance marks that the previous frame was not a pinch, so the first frame of a pinch and
 * the first frame after one only record positions.
 */
package com.sg.brinelor.impl.component

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize

suspend fun AwaitPointerEventScope.handleZoomGestures(
    scale: MutableFloatState,
    containerSize: MutableState<IntSize>,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    var previousCentroid = down.position
    var previousDistance = 0f

    while (true) {
        val event = awaitPointerEvent()
        val pressed = event.changes.filter { it.pressed }

        when {
            // Pinch: zoom around the centroid of the first two pointers and pan with it
            pressed.size >= 2 -> {
                val centroid = Offset(
                    pressed.map { it.position.x }.average().toFloat(),
                    pressed.map { it.position.y }.average().toFloat()
                )
                // The distance uses only the first two pressed pointers, even though the centroid
                // averages all of them.
                val distance = (pressed[0].position - pressed[1].position).getDistance()

                if (previousDistance > 0f) {
                    val panDelta = centroid - previousCentroid
                    val scaleDelta = distance / previousDistance
                    val newScale = (scale.floatValue * scaleDelta).coerceIn(1f, 5f)

                    val centerX = containerSize.value.width / 2f
                    val centerY = containerSize.value.height / 2f
                    // This moves the offset so the zoom centres on the centroid. Example: width
                    // 1000, centroid x 800, scale going from 1 to 2, no pan: offsetX changes by
                    // (800 - 500) * (1 - 2) = -300.
                    offsetX.floatValue += panDelta.x + (centroid.x - centerX) * (scale.floatValue - newScale)
                    offsetY.floatValue += panDelta.y + (centroid.y - centerY) * (scale.floatValue - newScale)
                    scale.floatValue = newScale

                    if (scale.floatValue > 1f) {
                        // At scale s the bound is size * (s - 1) / 2. For width 1000 at 2x that is
                        // ±500, so the -300 above is kept.
                        val maxOffsetX =
                            containerSize.value.width * (scale.floatValue - 1f) / 2f
                        val maxOffsetY =
                            containerSize.value.height * (scale.floatValue - 1f) / 2f
                        offsetX.floatValue = offsetX.floatValue.coerceIn(-maxOffsetX, maxOffsetX)
                        offsetY.floatValue = offsetY.floatValue.coerceIn(-maxOffsetY, maxOffsetY)
                    } else {
                        offsetX.floatValue = 0f
                        offsetY.floatValue = 0f
                    }
                }

                // Consuming the changes keeps other pointer handlers from acting on these
                // pointers.
                event.changes.forEach { it.consume() }
                previousCentroid = centroid
                previousDistance = distance
            }

            // Single-finger drag pans a zoomed image within its bounds
            pressed.size == 1 && scale.floatValue > 1f -> {
                val currentPosition = pressed.first().position
                // A nonzero distance means the previous frame was a pinch. Skipping the pan then
                // stops the image from jumping to the remaining finger.
                if (previousDistance == 0f) {
                    val panDelta = currentPosition - previousCentroid
                    val maxOffsetX =
                        containerSize.value.width * (scale.floatValue - 1f) / 2f
                    val maxOffsetY =
                        containerSize.value.height * (scale.floatValue - 1f) / 2f
                    offsetX.floatValue =
                        (offsetX.floatValue + panDelta.x).coerceIn(-maxOffsetX, maxOffsetX)
                    offsetY.floatValue =
                        (offsetY.floatValue + panDelta.y).coerceIn(-maxOffsetY, maxOffsetY)
                }

                event.changes.forEach { it.consume() }
                previousCentroid = currentPosition
                previousDistance = 0f
            }

            else -> {
                // An unzoomed single finger is tracked but not consumed. If a pinch raises the
                // scale later, a single-finger pan then starts from a current position.
                if (pressed.size == 1) {
                    previousCentroid = pressed.first().position
                }
                previousDistance = 0f
            }
        }

        // The loop ends only once no pointer is pressed. The next gesture then starts again with
        // awaitFirstDown.
        if (event.changes.none { it.pressed }) {
            break
        }
    }
}
