/*
 * Binds a Compose State and a variant so one class can serve as four different composable content
 * lambdas; each invoke forwards the Composer and an Integer after the state.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.sg.melberio.ach.impl.component.PointsDetailsComponentKt;
import com.sg.vallator.impl.AiResultActivity;
import com.skydoves.balloon.BalloonHostKt;
import com.skydoves.balloon.BalloonPopupKt;

import kotlin.jvm.functions.Function2;

public final class StateComposableDispatcher implements Function2 {
    public final int variant;
    public final State state;

    public StateComposableDispatcher(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 1 and 2 select fixed targets, and every other value, negative ones included,
        // reaches the points-details function. obj2 must be a non-null Integer.
        switch (this.variant) {
            case 0:
                return AiResultActivity.resultStateContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BalloonHostKt.afterRain(this.state, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return BalloonPopupKt.autumnWind(this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PointsDetailsComponentKt.pointsDetailsStateContent(this.state, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
