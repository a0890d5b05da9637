/*
 * Holds a slider's value and pressed flag as Compose state, so composables that read them
 * recompose when they change. The value is clamped into range both at construction and on each
 * update.
 */
package com.sg.brisarex.components

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

import kotlin.ranges.ClosedFloatingPointRange

/**
 * 自定义滑块数据
 */
class CustomSliderState(
    initialValue: Float,
    internal val range: ClosedFloatingPointRange<Float> = 0f..1f,
) {
    private val _value = mutableFloatStateOf(initialValue.coerceIn(range))
    val value: Float get() = _value.floatValue

    private val _isPressed = mutableStateOf(false)
    var isPressed: Boolean
        get() = _isPressed.value
        set(value) {
            _isPressed.value = value
        }

    /**
     * With the default 0..1 range, updateValue(1.4f) stores 1f.
     */
    fun updateValue(newValue: Float) {
        _value.floatValue = newValue.coerceIn(range)
    }
}
