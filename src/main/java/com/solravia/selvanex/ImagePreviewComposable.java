/*
 * Two-argument function that captures the arguments of an image preview. Called with a Composer
 * and an Integer, it passes them all to one of two ImagePreviewComponentKt static methods and
 * returns that method's result.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.brinelor.impl.component.ImagePreviewComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImagePreviewComposable implements Function2 {
    public final int index;
    public final int kind;
    public final int selected;
    public final int total;
    public final List urls;
    public final List titles;
    public final Function0 onDismiss;

    /**
     * Arguments are passed on in this constructor order, not in field declaration order, with
     * total before selected and kind excluded.
     */
    public ImagePreviewComposable(int index, List urls, List titles, Function0 onDismiss, int total, int selected, int kind) {
        this.kind = kind;
        this.index = index;
        this.urls = urls;
        this.titles = titles;
        this.onDismiss = onDismiss;
        this.total = total;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed before the switch, so a null or non-Integer value fails
        // for every kind. Kind 0 picks basilScent and any other kind picks autumnLeaf.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ImagePreviewComponentKt.basilScent(this.index, this.urls, this.titles, this.onDismiss, this.total, this.selected, (Composer) obj, intValue);
            default:
                return ImagePreviewComponentKt.autumnLeaf(this.index, this.urls, this.titles, this.onDismiss, this.total, this.selected, (Composer) obj, intValue);
        }
    }
}
