/*
 * Wraps an Animatable as a Kotlin Function0 whose invoke returns a boxed Boolean. The value is
 * computed by one of two SearchBarKt helpers, chosen by kind.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class BooleanAnimatableSupplier implements Function0 {
    public final int kind;
    public final Animatable animatable;

    public BooleanAnimatableSupplier(Animatable animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 selects birchStand; any other value uses alderBark.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(SearchBarKt.birchStand(this.animatable));
            default:
                return Boolean.valueOf(SearchBarKt.alderBark(this.animatable));
        }
    }
}
