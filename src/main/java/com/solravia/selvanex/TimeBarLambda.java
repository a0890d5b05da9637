/*
 * Holds the captured values for one of two Kotlin one-argument functions. The constructor chosen
 * sets the selector, and invoke casts the four stored objects back to that constructor's types.
 * Selector 0 calls BalloonKt.abloom with density, arrow side, a Float, style, the long value and
 * the given DrawScope. Selector 1 passes the long value, the four states and the Float argument to
 * TimeBarKt.onPositionChanged.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import com.sg.almenex.TimeBarKt;
import com.skydoves.balloon.BalloonKt;
import com.skydoves.balloon.BalloonStyle;
import com.skydoves.balloon.ResolvedArrowSide;

import kotlin.jvm.functions.Function1;

public final class TimeBarLambda implements Function1 {

    public final int classId;
    /**
     * Holds whatever long its constructor received; in the balloon case it is passed as the fifth
     * argument.
     */
    public final long durationMs;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TimeBarLambda(long durationMs, State first, State second, MutableState third, State fourth) {
        // Fixes the selector to 1, matching the casts in the default branch of invoke.
        this.classId = 1;
        this.durationMs = durationMs;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TimeBarLambda(Density first, ResolvedArrowSide second, Float third, BalloonStyle fourth, long durationMs) {
        this.classId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.durationMs = durationMs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.classId) {
            case 0:
                return BalloonKt.abloom((Density) this.first, (ResolvedArrowSide) this.second, (Float) this.third, (BalloonStyle) this.fourth, this.durationMs, (DrawScope) argument);
            default:
                return TimeBarKt.onPositionChanged(this.durationMs, (State) this.first, (State) this.second, (MutableState) this.third, (State) this.fourth, ((Float) argument).floatValue());
        }
    }
}
