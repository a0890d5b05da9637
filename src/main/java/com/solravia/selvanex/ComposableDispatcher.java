/*
 * Forwards a Compose call to one of three list composables, chosen by kind. An instance captures
 * an int value, a list, a one-argument item callback and a changed int. invoke passes these in
 * that order, followed by the Composer and the int supplied by the runtime, and returns the
 * target's result.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.vallator.impl.component.AiResultComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.meldario.impl.component.MineComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda over a captured list and item callback; {@code kind} selects the target composable.
 */
public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 callback;
    public final int value;
    public final int changed;

    /**
     * The third int is kind; the first becomes value and the second becomes changed.
     */
    public ComposableDispatcher(int i, int i2, int i3, List list, Function1 function1) {
        this.kind = i3;
        this.items = list;
        this.callback = function1;
        this.value = i;
        this.changed = i2;
    }

    /**
     * Fixes kind at 1, so every instance built through this constructor calls
     * AiResultComponentKt.itemListComposable.
     */
    public ComposableDispatcher(int i, int i2, List list, Function1 content) {
        this.kind = 1;
        this.value = i;
        this.items = list;
        this.callback = content;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // p1 is unboxed, so a null p1 throws NullPointerException. Any kind other than 0 or 1,
        // including negatives, reaches MineComponentKt.
        switch (this.kind) {
            case 0:
                return AIVideoChatComponentKt.itemListComposable(this.value, this.items, this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return AiResultComponentKt.itemListComposable(this.value, this.items, this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
            default:
                return MineComponentKt.itemListComposable(this.value, this.items, this.callback, this.changed, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
