/*
 * Stateless two-argument function for slider drags: it casts its arguments to a pointer change and
 * an Offset and forwards both to the slider's drag routine.
 */
package com.sg.brisarex.components;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class SliderDragHandler implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CustomSliderKt$CustomSlider$1$1$1.onDrag((PointerInputChange) obj, (Offset) obj2);
    }
}
