/*
 * Connects Compose tap detection to the shared zoom states. A double tap switches between 1x and a
 * 2x zoom aimed at the tapped point, and a single tap calls the supplied callback without using
 * its position. handleDoubleTap sits in the companion and takes its states as arguments, so it
 * runs without a pointer scope.
 */
package com.sg.brinelor.impl.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

class ZoomTapGestureHandler(
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val containerSize: MutableState<IntSize>,
    private val onTap: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = {
                handleDoubleTap(
                    scale,
                    offsetX,
                    offsetY,
                    containerSize,
                    it
                )
            },
            onTap = { handleTap(onTap, it) }
        )
    }

    companion object {
        // Double tap resets a zoomed image, otherwise zooms 2x towards the tapped point
        fun handleDoubleTap(
            scale: MutableFloatState,
            offsetX: MutableFloatState,
            offsetY: MutableFloatState,
            containerSize: MutableState<IntSize>,
            offset: Offset
        ) {
            // Any scale above 1, such as 1.2 left by a pinch, resets to 1x instead of zooming
            // further.
            if (scale.floatValue > 1f) {
                scale.floatValue = 1f
                offsetX.floatValue = 0f
                offsetY.floatValue = 0f
            } else {
                val centerX = containerSize.value.width / 2f
                val centerY = containerSize.value.height / 2f

                // Example: container 1000x800, tap at (700, 300) gives offsets (-200, 100). Both
                // lie inside the ±500 and ±400 bounds that ZoomGestures allows at 2x.
                offsetX.floatValue = centerX - offset.x
                offsetY.floatValue = centerY - offset.y
                scale.floatValue = 2f
            }
        }

        private fun handleTap(
            onTap: () -> Unit,
            @Suppress("unused") offset: Offset
        ) {
            onTap()
        }
    }
}
