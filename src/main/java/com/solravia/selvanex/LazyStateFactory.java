/*
 * Creates a lazy layout state on demand from a first index and offset. Kind 0 picks the grid
 * helper, 1 the list helper, and any other value the staggered-grid helper.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {
    public final int kind;
    public final int firstIndex;
    public final int firstOffset;

    /**
     * The third argument is the kind. The first two are the index and offset, passed through
     * unchanged.
     */
    public LazyStateFactory(int i, int i2, int i3) {
        this.kind = i3;
        this.firstIndex = i;
        this.firstOffset = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LazyGridStateKt.autumnBreeze(this.firstIndex, this.firstOffset);
            case 1:
                return LazyListStateKt.abloom(this.firstIndex, this.firstOffset);
            default:
                return LazyStaggeredGridStateKt.abloom(this.firstIndex, this.firstOffset);
        }
    }
}
