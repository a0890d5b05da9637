package com.sg.brisarex.components

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

/**
 * State of one Swipe row: [currentValue] is the position asked for, and Swipe animates to it;
 * Swipe hands in the drag state, which tells where the row really is.
 */
class SwipeState(initialValue: SwipeValue = SwipeValue.Hidden) {
    var currentValue by mutableStateOf(initialValue)
        private set

    var swipeableState: AnchoredDraggableState<SwipeValue>? = null

    val isOpen: Boolean
        get() = (swipeableState?.currentValue ?: currentValue) == SwipeValue.Open

    suspend fun open() = animateTo(SwipeValue.Open)

    suspend fun close() = animateTo(SwipeValue.Hidden)

    private suspend fun animateTo(value: SwipeValue) {
        currentValue = value
        swipeableState?.animateTo(value)
    }

    companion object {
        val SAVER = Saver<SwipeState, SwipeValue>(save = { it.currentValue }, restore = { SwipeState(it) })
    }
}
