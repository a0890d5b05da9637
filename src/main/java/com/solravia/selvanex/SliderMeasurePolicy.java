/*
 * Adapts a three-argument function to a slider measuring call. invoke casts its arguments to
 * MeasureScope, Measurable and Constraints in that order and forwards them to a SliderDefaults
 * helper with the stored offset and slider state.
 */
package com.solravia.selvanex;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class SliderMeasurePolicy implements Function3 {
    public final float offset;
    public final SliderState state;

    public SliderMeasurePolicy(SliderState sliderState, float f) {
        this.offset = f;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments in the wrong order or of the wrong types fail here with ClassCastException.
        MeasureScope MeasurePolicy = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        return SliderDefaults.autumnWind(this.offset, this.state, MeasurePolicy, measurable, constraints);
    }
}
