/*
 * Adapts an integer step callback to GuideActivity. Each instance captures an activity, a
 * coroutine scope and a float state. invoke unboxes its Integer argument and forwards all four
 * values to onStepSelected or onStepChanged.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableFloatState;

import com.sg.welrovan.impl.GuideActivity;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class GuideStepInvoker implements Function1 {
    public final int kind;
    public final GuideActivity activity;
    public final MutableFloatState floatState;
    public final CoroutineScope $scope;

    /**
     * The two constructors differ only in parameter order, and that order alone fixes the kind.
     * With the scope first the kind is 0 and invoke calls onStepSelected; with the activity first
     * it is 1 and invoke calls onStepChanged.
     */
    public GuideStepInvoker(CoroutineScope coroutineScope, MutableFloatState mutableFloatState, GuideActivity guideActivity) {
        this.kind = 0;
        this.$scope = coroutineScope;
        this.floatState = mutableFloatState;
        this.activity = guideActivity;
    }

    public GuideStepInvoker(GuideActivity guideActivity, CoroutineScope coroutineScope, MutableFloatState mutableFloatState) {
        this.kind = 1;
        this.activity = guideActivity;
        this.$scope = coroutineScope;
        this.floatState = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a non-null Integer; anything else throws ClassCastException or
        // NullPointerException before dispatch.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return GuideActivity.onStepSelected(this.activity, this.$scope, this.floatState, intValue);
            default:
                return GuideActivity.onStepChanged(this.activity, this.$scope, this.floatState, intValue);
        }
    }
}
