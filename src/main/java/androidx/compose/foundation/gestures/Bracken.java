/*
 * Captures a holder, a TransformScope and a long, and as a Kotlin Function1 passes them with each
 * AnimationScope to one of two transform animation helpers.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationScope;

import com.solravia.selvanex.LongValueHolder;
import com.solravia.selvanex.ValueHolder;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several call targets, selected by abloom.
public final class Bracken implements Function1 {
    public final Serializable alderBark;
    public final TransformScope acornShell;
    public final long afterRain;
    public final int abloom;
    /**
     * The parameters come in the order holder, scope, long, selector, and the holder is stored in
     * alderBark, not acornShell.
     */
    public Bracken(Serializable p, TransformScope transformScope, long p3, int i) {
        this.abloom = i;
        this.alderBark = p;
        this.acornShell = transformScope;
        this.afterRain = p3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        int i = this.abloom;
        long value = this.afterRain;
        // With abloom 0 it casts alderBark to ValueHolder; any other value casts it to
        // LongValueHolder. The TransformScope and the long are passed unchanged in both branches.
        switch(i)
        {
            case 0:
                return TransformableStateKt$animateBy$4.abloom((ValueHolder)this.alderBark, this.acornShell, value, (AnimationScope)p);

           default:
                return TransformableStateKt$animatePanBy$3.abloom((LongValueHolder)this.alderBark, this.acornShell, value, (AnimationScope)p);
        }
    }

}
