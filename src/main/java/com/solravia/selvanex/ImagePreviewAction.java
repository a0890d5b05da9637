/*
 * Function0 that reruns a scale update from a stored flag, callback and MutableFloatState. It
 * picks either the image preview implementation or the zoomable image implementation.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableFloatState;

import com.sg.vallator.impl.component.ZoomableImageKt;
import com.sg.brinelor.impl.component.ImagePreviewComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImagePreviewAction implements Function0 {
    public final Function1 callback;
    public final boolean enabled;
    public final MutableFloatState state;

    public ImagePreviewAction(boolean z, Function1 function1, MutableFloatState state, int i) {
        this.kind = i;
        this.enabled = z;
        this.callback = function1;
        this.state = state;
    }
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 uses ImagePreviewComponentKt.updateScale, and any other value uses
        // ZoomableImageKt.updateScale, with the same three arguments in both cases.
        switch (this.kind) {
            case 0:
                return ImagePreviewComponentKt.updateScale(this.enabled, this.callback, this.state);
            default:
                return ZoomableImageKt.updateScale(this.enabled, this.callback, this.state);
        }
    }
}
