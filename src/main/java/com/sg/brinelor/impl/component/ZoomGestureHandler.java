/*
 * A Kotlin Function1 that forwards an Offset to one static helper together with the scale, both
 * offset states and the gesture state.
 */
package com.sg.brinelor.impl.component;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class ZoomGestureHandler implements Function1 {

    public final MutableFloatState scale;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;
    public final MutableState gestureState;

    /**
     * The constructor takes gestureState second, but invoke passes it last, after offsetX and
     * offsetY. Keep the two orders apart when editing either.
     */
    public ZoomGestureHandler(MutableFloatState scale, MutableState gestureState, MutableFloatState offsetX,
                              MutableFloatState offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.gestureState = gestureState;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument is not an Offset, the cast throws ClassCastException.
        return ImagePreviewComponentKt$ZoomableImage$5$1.acornShell(scale, offsetX, offsetY, gestureState, (Offset) obj);
    }
}
