/*
 * Wraps one of two five-argument static calls as a Kotlin Function1: four objects are captured at
 * construction, and invoke supplies the fifth. With abloom 0 the input is an AnimationScope,
 * passed with an Animatable, its AnimationState, a Function1 and a BooleanHolder. With any other
 * value the input is a Long, passed with a MutableState, an InfiniteTransition, an
 * AnchorThresholdFunction and a CoroutineScope.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.MutableState;

import com.solravia.selvanex.BooleanHolder;
import com.solravia.selvanex.AnchorThresholdFunction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Dispatches to one of several call targets, selected by abloom.
public final class Acorn implements Function1 {
    public final Object acornShell;
    public final Object afterRain;
    public final Object alderBark;
    public final Object autumnBreeze;
    public final int abloom;
    public Acorn(int i, Object p, Object p2, Object p3, Object p4) {
        this.abloom = i;
        this.acornShell = p;
        this.afterRain = p2;
        this.alderBark = p3;
        this.autumnBreeze = p4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (this.abloom) {
            case 0:
                return Animatable$runAnimation$2.abloom((Animatable)this.acornShell, (AnimationState)this.afterRain, (Function1)this.alderBark, (BooleanHolder)this.autumnBreeze, (AnimationScope)p);

            default:
                return InfiniteTransition$run$1$1.abloom((MutableState)this.acornShell, (InfiniteTransition)this.afterRain, (AnchorThresholdFunction)this.alderBark, (CoroutineScope)this.autumnBreeze, (Long)p);
        }
    }

}
