/*
 * Captures the arguments for one of two composable image functions so the Compose runtime can call
 * it again later with a Composer and an int flag value. Kind 0 re-enters the image preview
 * function and any other kind the zoomable image function. Both receive the same six captured
 * values, then the composer and the flags.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.vallator.impl.component.ZoomableImageKt;
import com.sg.brinelor.impl.component.ImagePreviewComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImagePreviewContent implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 onAction;
    public final boolean visible;
    public final Function1 content;
    public final int width;
    public final int height;

    public ImagePreviewContent(String text, Function0 onAction, boolean visible, Function1 content, int width, int height, int kind) {
        this.kind = kind;
        this.text = text;
        this.onAction = onAction;
        this.visible = visible;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ImagePreviewComponentKt.recomposeImagePreview(this.text, this.onAction, this.visible, this.content, this.width, this.height, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ZoomableImageKt.recomposeZoomableImage(this.text, this.onAction, this.visible, this.content, this.width, this.height, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
