/*
 * Packs the arguments of one of two Compose calls, a custom slider or a tooltip, into a single
 * two-argument Kotlin function that takes a Composer and an int. Each constructor fixes the index
 * and stores its parameters in shared fields, and invoke passes them back in that constructor's
 * own order, followed by the Composer and the int.
 */
package com.solravia.selvanex;

import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.sg.brisarex.components.CustomSliderKt;
import com.sg.brisarex.components.CustomSliderState;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderTooltipWrapper implements Function2 {

    public final int index;
    public final Object target;
    public final Modifier modifier;
    public final long valueA;
    /**
     * Holds a Function1 for index 0 and a Shape for index 1, so its cast in invoke depends on the
     * index.
     */
    public final Object firstFunction;
    public final long valueB;
    public final long valueC;
    public final float floatA;
    public final float floatB;
    /**
     * Holds a Function1 for index 0 and a Function2 for index 1.
     */
    public final Function secondFunction;
    public final int intA;
    public final int intB;

    /**
     * Here the two floats come before the three longs, while the tooltip constructor takes its
     * longs first; invoke restores each order.
     */
    public SliderTooltipWrapper(CustomSliderState customSliderState, Modifier modifier, float f, float f2, long j, long j2, long j3, Function1 function1, Function1 function12, int i, int i2) {
        this.index = 0;
        this.target = customSliderState;
        this.modifier = modifier;
        this.floatA = f;
        this.floatB = f2;
        this.valueA = j;
        this.valueB = j2;
        this.valueC = j3;
        this.firstFunction = function1;
        this.secondFunction = function12;
        this.intA = i;
        this.intB = i2;
    }

    public SliderTooltipWrapper(TooltipScope tooltipScope, Modifier modifier, long j, Shape shape, long j2, long j3, float f, float f2, Function2 function2, int i, int i2) {
        this.index = 1;
        this.target = tooltipScope;
        this.modifier = modifier;
        this.valueA = j;
        this.firstFunction = shape;
        this.valueB = j2;
        this.valueC = j3;
        this.floatA = f;
        this.floatB = f2;
        this.secondFunction = function2;
        this.intA = i;
        this.intB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Object obj3 = this.secondFunction;
        Object obj4 = this.firstFunction;
        Object obj5 = this.target;
        int i2 = this.intB;
        long j = this.valueC;
        long j2 = this.valueB;
        long j3 = this.valueA;
        float f = this.floatB;
        float f2 = this.floatA;
        Modifier modifier = this.modifier;
        int i3 = this.intA;
        switch (i) {
            case 0:
                // Arguments follow the first constructor: state, modifier, floatA, floatB, valueA,
                // valueB, valueC, both functions, intA, intB; obj has to be a Composer and obj2 a
                // non-null Integer.
                return CustomSliderKt.recomposeCustomSlider((CustomSliderState) obj5, modifier, f2, f, j3, j2, j, (Function1) obj4, (Function1) obj3, i3, i2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any index other than 0 reaches this branch, which uses the second constructor's
                // order with firstFunction cast to Shape.
                return Tooltip_androidKt.abloom((TooltipScope) obj5, modifier, j3, (Shape) obj4, j2, j, f2, f, (Function2) obj3, i3, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
