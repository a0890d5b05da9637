/*
 * Zero-argument supplier that reads a captured PagerState through one of four component routines,
 * chosen by kind.
 */
package com.sg.meldario.impl.component;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateInvoker implements Function0 {
    // Selects which component's pager lambda this instance runs.
    public final int kind;
    public final PagerState $pagerState;

    /**
     * The pager state is stored with its own type, so invoke passes it without a cast whatever the
     * kind.
     */
    public PagerStateInvoker(PagerState pagerState, int i) {
        this.kind = i;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 map to fixed routines; every other value, negatives included, falls
        // through to the default routine.
        switch (this.kind) {
            case 0:
                return AssetsComponentKt$AssetsComponent$1$1.readState(this.$pagerState);
            case 1:
                return CreationDescComponentKt$CreationDescComponent$9$1.readState(this.$pagerState);
            case 2:
                return CreationScreenKt$CreationScreen$8$4$1.readState(this.$pagerState);
            default:
                return MineComponentKt$MineComponent$1$1$6$1.readState(this.$pagerState);
        }
    }
}
