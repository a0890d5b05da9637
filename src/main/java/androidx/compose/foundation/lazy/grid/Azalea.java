/*
 * Captures a LazyLayoutMeasureScope, a long and two ints. As a three-argument function it unboxes
 * two Integers and passes everything, along with a Function1, to a helper on
 * LazyGridKt$rememberLazyGridMeasurePolicy$1$1.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class Azalea implements Function3 {
    public final long acornShell;
    public final LazyLayoutMeasureScope abloom;
    public final int afterRain;
    public final int alderBark;

    public Azalea(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, int i, int i2) {
        this.abloom = lazyLayoutMeasureScope;
        this.acornShell = j;
        this.afterRain = i;
        this.alderBark = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        // The scope and the captured values come first in constructor order, then the two
        // call-time ints, then obj3 as the Function1.
        return LazyGridKt$rememberLazyGridMeasurePolicy$1$1.acornShell(this.abloom, this.acornShell, this.afterRain, this.alderBark, intValue, intValue2, (Function1) obj3);
    }
}
