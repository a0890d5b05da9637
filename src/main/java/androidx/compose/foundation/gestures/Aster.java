/*
 * Wraps one of two five-argument static calls as a Kotlin Function1. It stores four untyped
 * objects and casts them only when invoke runs, so a wrong type fails there rather than in the
 * constructor.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationScope;

import com.solravia.selvanex.AnchorThresholdFunction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

// Dispatches to one of several call targets, selected by abloom.
public final class Aster implements Function1 {
    public final Object acornShell;
    public final Object afterRain;
    public final Object alderBark;
    public final Object autumnBreeze;
    public final int abloom;
    public Aster(int i, Object p, Object p2, Object p3, Object p4) {
        this.abloom = i;
        this.acornShell = p;
        this.afterRain = p2;
        this.alderBark = p3;
        this.autumnBreeze = p4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // With abloom 0 it passes a Float with a ContentInViewNode, an UpdatableAnimationState, a
        // Job and a NestedScrollScope. Any other value passes an AnimationScope with two
        // AnchorThresholdFunction values, a ScrollScope and a DefaultFlingBehavior.
        switch (this.abloom) {
            case 0:
                return ContentInViewNode$launchAnimation$2$1.acornShell((ContentInViewNode)this.acornShell, (UpdatableAnimationState)this.afterRain, (Job)this.alderBark, (NestedScrollScope)this.autumnBreeze, (Float)p);

            default:
                return DefaultFlingBehavior$performFling$2.abloom((AnchorThresholdFunction)this.acornShell, (ScrollScope)this.afterRain, (AnchorThresholdFunction)this.alderBark, (DefaultFlingBehavior)this.autumnBreeze, (AnimationScope)p);
        }
    }

}
