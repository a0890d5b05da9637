/*
 * Forwards an Offset to a static handler together with four Compose state holders captured at
 * construction: the x and y offsets, the zoom and a gesture state. Because it holds the holders
 * rather than their values, each call gives the handler the current state.
 */
package com.sg.vallator.impl.component;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class ZoomableImageOffsetHandler implements Function1 {



    public final MutableFloatState offsetX;

    public final MutableFloatState offsetY;

    public final MutableFloatState zoom;

    public final MutableState gestureState;

    /**
     * The constructor takes gestureState second, but invoke passes it last, after offsetY and
     * zoom.
     */
    public ZoomableImageOffsetHandler(MutableFloatState offsetX, MutableState gestureState, MutableFloatState offsetY, MutableFloatState zoom) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.zoom = zoom;
        this.gestureState = gestureState;
    }

    @Override
    public final Object invoke(Object obj) {
        return ZoomableImageKt$ZoomableImage$5$1.invoke(this.offsetX, this.offsetY, this.zoom, this.gestureState, (Offset) obj);
    }
}
