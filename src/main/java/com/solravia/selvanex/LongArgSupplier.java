package com.solravia.selvanex;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

import coil3.memory.MemoryCache;

import kotlin.jvm.functions.Function0;

// Produces a value from the captured long with one of two factories, selected by kind.
public final class LongArgSupplier implements Function0 {
    public final int kind;
    public final long value;

    /**
     * Argument order is value, then kind.
     */
    public LongArgSupplier(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the first factory; every other kind, not just 1, uses MemoryCache.Builder.
        switch (this.kind) {
            case 0:
                return ContextMenuPopupPositionProvider.abloom(this.value);
            default:
                return MemoryCache.Builder.abloom(this.value);
        }
    }
}
