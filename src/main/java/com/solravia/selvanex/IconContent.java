/*
 * Captures the arguments of an icon call and returns a two-argument composable function. When
 * invoked with a Composer and a boxed Integer, it draws through one of three IconKt functions
 * chosen by index. Index 0 treats icon as an ImageVector, 1 as an ImageBitmap, and any other value
 * as a Painter. The description, modifier, tint, flags and extraFlags go through unchanged.
 */
package com.solravia.selvanex;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final int index;
    /**
     * Typed as Object because its real type depends on index. A mismatch throws ClassCastException
     * only when invoke runs.
     */
    public final Object icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int flags;
    public final int extraFlags;

    public IconContent(Object icon, String contentDescription, Modifier modifier, long tint, int flags, int extraFlags, int index) {
        this.index = index;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                ImageVector imageVector = (ImageVector) this.icon;
                Composer vectorComposer = (Composer) obj;
                // The change flags arrive boxed; a null Integer would throw NullPointerException
                // on unboxing.
                int vectorChanged = ((Integer) obj2).intValue();
                return IconKt.alderBark(imageVector, this.contentDescription, this.modifier, this.tint, this.flags, this.extraFlags, vectorComposer, vectorChanged);
            case 1:
                ImageBitmap imageBitmap = (ImageBitmap) this.icon;
                Composer bitmapComposer = (Composer) obj;
                int bitmapChanged = ((Integer) obj2).intValue();
                return IconKt.autumnBreeze(imageBitmap, this.contentDescription, this.modifier, this.tint, this.flags, this.extraFlags, bitmapComposer, bitmapChanged);
            default:
                Painter painter = (Painter) this.icon;
                Composer painterComposer = (Composer) obj;
                int painterChanged = ((Integer) obj2).intValue();
                return IconKt.acornShell(painter, this.contentDescription, this.modifier, this.tint, this.flags, this.extraFlags, painterComposer, painterChanged);
        }
    }
}
