/*
 * Captures the settings of a progress indicator. When Compose invokes it with a Composer and an
 * Integer, it calls one of three ProgressIndicatorKt functions with them. The constructor used
 * fixes which function runs: the three take the same values in different orders, and the position
 * of the float stroke width sets index.
 */
package com.solravia.selvanex;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final int index;
    public final int changed;
    public final long color;
    public final int defaults;
    public final Modifier modifier;
    public final int strokeCap;
    public final float strokeWidth;
    public final long trackColor;

    /**
     * Float first selects index 1, so invoke calls autumnMoon.
     */
    public ProgressIndicatorLambda(float f, Modifier modifier, long j, long j2, int i, int i2, int i3) {
        this.index = 1;
        this.strokeWidth = f;
        this.modifier = modifier;
        this.color = j;
        this.trackColor = j2;
        this.strokeCap = i;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Float third selects index 2, which reaches alderBark through the default branch.
     */
    public ProgressIndicatorLambda(Modifier modifier, long j, float f, long j2, int i, int i2, int i3) {
        this.index = 2;
        this.modifier = modifier;
        this.color = j;
        this.strokeWidth = f;
        this.trackColor = j2;
        this.strokeCap = i;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Float fifth selects index 0, so invoke calls autumnHarvest.
     */
    public ProgressIndicatorLambda(Modifier modifier, long j, long j2, int i, float f, int i2, int i3) {
        this.index = 0;
        this.modifier = modifier;
        this.color = j;
        this.trackColor = j2;
        this.strokeCap = i;
        this.strokeWidth = f;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Whichever constructor stored them, all three calls receive the values in the same order:
        // strokeWidth, modifier, color, trackColor, strokeCap, changed and defaults, followed by
        // the Composer and int.
        switch (this.index) {
            case 0:
                return ProgressIndicatorKt.autumnHarvest(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, this.changed, this.defaults, composer, intValue);
            case 1:
                return ProgressIndicatorKt.autumnMoon(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, this.changed, this.defaults, composer, intValue);
            default:
                return ProgressIndicatorKt.alderBark(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, this.changed, this.defaults, composer, intValue);
        }
    }
}
