/*
 * Function1 callback that takes a boxed Float slider value and calls one of two SliderKt functions
 * with the captured value range and RangeSliderState. The boolean result is returned boxed.
 */
package com.solravia.selvanex;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderValueChange implements Function1 {
    public final int intValue;
    public final ClosedFloatingPointRange range;
    public final RangeSliderState state;

    @Override
    public final Object invoke(Object obj) {
        int i = intValue;
        // Unboxing expects a non-null Float; a null throws NullPointerException and any other type
        // throws ClassCastException.
        float floatValue = ((Float) obj).floatValue();
        boolean result;
        // Only 0 picks the first function; every other value uses the second.
        switch (i) {
            case 0:
                result = SliderKt.broadLeaf(this.range, this.state, floatValue);
                break;
            default:
                result = SliderKt.barleyField(this.range, this.state, floatValue);
                break;
        }
        return Boolean.valueOf(result);
    }

    public RangeSliderValueChange(ClosedFloatingPointRange range, RangeSliderState state, int i) {
        this.intValue = i;
        this.range = range;
        this.state = state;
    }
}
