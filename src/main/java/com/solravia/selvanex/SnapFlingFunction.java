package com.solravia.selvanex;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;

import kotlin.jvm.functions.Function1;

/**
 * Carries the inputs of one snap-fling animation step and runs it when called with an
 * AnimationScope. Kind 0 calls SnapFlingBehaviorKt.acornShell, and any other kind calls
 * SnapFlingBehaviorKt.abloom. Both receive the same velocity, anchor threshold function, scroll
 * scope and block.
 */
public final class SnapFlingFunction implements Function1 {
    public final int kind;
    public final float velocity;
    public final AnchorThresholdFunction anchorThreshold;
    public final ScrollScope scrollScope;
    public final Function1 animationBlock;

    /**
     * The last parameter, despite its name, is stored as kind and selects the branch in invoke.
     */
    public SnapFlingFunction(float velocity, AnchorThresholdFunction anchorThreshold, ScrollScope scrollScope, Function1 animationBlock, int helpTextMaxLines) {
        this.kind = helpTextMaxLines;
        this.velocity = velocity;
        this.anchorThreshold = anchorThreshold;
        this.scrollScope = scrollScope;
        this.animationBlock = animationBlock;
    }

    @Override
    public final Object invoke(Object argument) {
        AnimationScope animationScope;
        // Only 0 selects acornShell. For example, 1 or 5 both reach abloom. In every branch the
        // argument must be an AnimationScope, or the cast fails.
        switch (this.kind) {
            case 0: {
                Function1 block = this.animationBlock;
                animationScope = (AnimationScope)argument;
                return SnapFlingBehaviorKt.acornShell(this.velocity, this.anchorThreshold, this.scrollScope, block, animationScope);
            }
            default: {
                Function1 block = this.animationBlock;
                animationScope = (AnimationScope)argument;
                return SnapFlingBehaviorKt.abloom(this.velocity, this.anchorThreshold, this.scrollScope, block, animationScope);
            }
        }
    }
}
