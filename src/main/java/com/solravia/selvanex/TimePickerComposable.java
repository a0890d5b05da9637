/*
 * Holds the arguments of a time picker call so it can run later as a two-argument function of
 * composer and flags. The picker state, modifier, colors, boolean and the changed and defaults
 * masks are fixed at construction; only the composer and a flag integer arrive at invoke. Index 0
 * routes to one TimePickerKt helper and any other index to another.
 */
package com.solravia.selvanex;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {
    public final boolean autoSchedule;
    public final AnalogTimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final int changed;
    public final int defaults;
    public final int index;

    public TimePickerComposable(AnalogTimePickerState analogTimePickerState, Modifier modifier, TimePickerColors timePickerColors, boolean autoSchedule, int changed, int defaults, int index) {
        this.index = index;
        this.state = analogTimePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.autoSchedule = autoSchedule;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument is unboxed from Integer, so a null argument fails with
                // NullPointerException and another type fails with ClassCastException.
                int changedFlags = (Integer) obj2;
                // The stored changed mask and the changedFlags received in this call are passed as
                // separate arguments.
                return TimePickerKt.cornField(this.state, this.modifier, this.colors, this.autoSchedule, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                return TimePickerKt.cloverBloom(this.state, this.modifier, this.colors, this.autoSchedule, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }
}
