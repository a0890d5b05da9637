/*
 * Supplies lazy grid item content as a Function3 of item scope, Composer and changed flags. It
 * routes the captured int value and Function0 to one of two grid item composables.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.sg.vallator.impl.component.AssetsListComponentKt;
import com.sg.vallator.impl.vm.MyAssetsListComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Shared lazy grid item content; kind selects which list renders the item.
public final class LazyGridItemThunk implements Function3 {
    public final int kind;
    public final int value;
    public final Function0 function;

    public LazyGridItemThunk(int value, int kind, Function0 function) {
        this.kind = kind;
        this.value = value;
        this.function = function;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kind 0 renders through the assets list, and every other kind goes to the my-assets list.
        // Both receive identical arguments, with changed unboxed from an Integer.
        switch (kind) {
            case 0:
                return AssetsListComponentKt.assetsGridItem(value, function, (LazyGridItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MyAssetsListComponentKt.myAssetsGridItem(value, function, (LazyGridItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
