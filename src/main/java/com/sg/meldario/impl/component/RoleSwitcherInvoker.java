/*
 * Zero-argument callback for a role switcher that starts either the selection or the reset
 * routine, passing each the captured coroutine scope, Animatable and index.
 */
package com.sg.meldario.impl.component;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class RoleSwitcherInvoker implements Function0 {
    // Selects which role switcher animation this instance runs.
    public final int kind;
    public final CoroutineScope $scope;
    public final Animatable $animatable;
    public final int $index;

    /**
     * The third argument is the index and the fourth the kind; swapping them would silently pick a
     * different routine or item.
     */
    public RoleSwitcherInvoker(CoroutineScope coroutineScope, Animatable animatable, int i, int i2) {
        this.kind = i2;
        this.$scope = coroutineScope;
        this.$animatable = animatable;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RoleSwitcherComponentKt$RoleSwitcherComponent$4$1$1.animateSelection(this.$scope, this.$animatable, this.$index);
            // Any kind other than 0 runs the reset routine with the same three captured values.
            default:
                return RoleSwitcherComponentKt$RoleSwitcherComponent$4$1$1.animateReset(this.$scope, this.$animatable, this.$index);
        }
    }
}
