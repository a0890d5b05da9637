/*
 * Zero-argument supplier that runs one of two captured computations, chosen by kind. Kind 0 pairs
 * WindowInsets with a Density. Any other kind pairs a staggered grid state with a List.
 */
package com.sg.meldario.impl.component;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class InsetsDensitySupplier implements Function0 {
    // Selects which component lambda this instance runs.
    public final int kind;
    /**
     * Both fields are untyped so one class can carry either pair; invoke casts them, and a pair
     * that does not match the kind throws ClassCastException.
     */
    public final Object $this_run;
    public final Object $state;

    public InsetsDensitySupplier(Object obj, Object obj2, int i) {
        this.kind = i;
        this.$this_run = obj;
        this.$state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CreationContentSheetKt$CreationContentSheet$7$3$1$2.compute((WindowInsets) this.$this_run, (Density) this.$state);
            default:
                return CreationGridListKt$CreationGridList$5$5$1.compute((LazyStaggeredGridState) this.$this_run, (List) this.$state);
        }
    }
}
