/*
 * Captures a list, an int and a callback, and when invoked with a LazyListScope passes all four to
 * one of three static functions chosen by index.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListScope;

import com.sg.vallator.impl.component.AiResultComponentKt;
import com.sg.selnedor.impl.component.AIModelSelectComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyListItemsBuilder implements Function1 {
    public final int index;
    public final List items;
    public final int selectedIndex;
    public final Function1 callback;

    /**
     * The first two parameters are both ints, selectedIndex before index, so swapping them still
     * compiles but silently picks a different target.
     */
    public LazyListItemsBuilder(int selectedIndex, int index, List items, Function1 callback) {
        this.index = index;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        switch (this.index) {
            case 0:
                // Case 0 uses the imported selnedor class and case 1 the fully qualified meldario
                // one; any other index reaches AiResultComponentKt.resultItems.
                return AIModelSelectComponentKt.modelItems(this.items, this.selectedIndex, this.callback, scope);
            case 1:
                return com.sg.meldario.impl.component.AIModelSelectComponentKt.modelItems(this.items, this.selectedIndex, this.callback, scope);
            default:
                return AiResultComponentKt.resultItems(this.items, this.selectedIndex, this.callback, scope);
        }
    }
}
