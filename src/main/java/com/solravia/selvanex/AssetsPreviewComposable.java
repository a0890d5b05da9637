/*
 * Captures a list, an index, three one-argument callbacks, a no-argument callback and an int, then
 * forwards all of them, together with the Composer and int it is invoked with, to one of two
 * functions in AssetsPreviewComponentKt. The captured kind picks the target and is never passed
 * on.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.vallator.impl.component.AssetsPreviewComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AssetsPreviewComposable implements Function2 {
    public final int kind;
    public final int index;
    public final List items;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function0 noArgCallback;
    public final int changed;

    /**
     * Kind is the last parameter even though it is assigned first, so kind and changed are both
     * trailing ints and can be swapped at call sites without any compile error.
     */
    public AssetsPreviewComposable(int index, List items, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function0 noArgCallback, int changed, int kind) {
        this.kind = kind;
        this.index = index;
        this.items = items;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.noArgCallback = noArgCallback;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 goes to previewContent and any other value to previewLayout; obj must be a
        // Composer and obj2 an Integer, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                return AssetsPreviewComponentKt.previewContent(this.index, this.items, this.firstCallback, this.secondCallback, this.thirdCallback, this.noArgCallback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AssetsPreviewComponentKt.previewLayout(this.index, this.items, this.firstCallback, this.secondCallback, this.thirdCallback, this.noArgCallback, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
