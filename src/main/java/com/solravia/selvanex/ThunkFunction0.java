/*
 * Zero-argument thunk that captures a target object and an int index, then dispatches on intValue
 * to one of nine static handlers when invoked. Each branch casts the target to the type its
 * handler expects. The object given at construction must match the chosen selector, or invoke
 * throws ClassCastException. The two constructors take index and target in either order, and both
 * take the selector last.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.carousel.CarouselStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum;

import com.sg.selnedor.impl.component.VideoErrorComponentKt;
import com.sg.selnedor.impl.component.msg.MessageRootComponentKt;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.component.RoleSwitcherComponentKt;
import com.skydoves.balloon.BalloonState;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {
    public final int intValue;
    public final Object target;
    public final int index;

    @Override
    public final Object invoke() {
        // Values 0 through 7 have their own branches; every other value, negatives included, falls
        // to the last handler.
        switch (intValue) {
            case 0:
                return BalloonState.abloom((BalloonState) target, index);
            case 1:
                // Here the target is a Function0 rather than a state object, and the index is
                // passed first.
                return CarouselStateKt.acornShell(index, (Function0) target);
            case 2:
                return CreationDescActivity.handleIndex((CreationDescActivity) target, index);
            case 3:
                return LoremIpsum.abloom((IntWrapper) target, index);
            case 4:
                return MessageRootComponentKt.handleListIndex((LazyListState) target, index);
            case 5:
                return RoleSwitcherComponentKt.handleAnimatedIndex((Animatable) target, index);
            case 6:
                return SelectionAdjustmentKt.abloom((SelectableInfo) target, index);
            case 7:
                return TimePickerKt.autumnHarvest(index, (TimePickerState) target);
            default:
                return VideoErrorComponentKt.handleIntState(index, (MutableIntState) target);
        }
    }

    /**
     * Index-first form. Given the same values, it sets the same fields as the target-first
     * constructor below.
     */
    public ThunkFunction0(int i, Object obj, int i2) {
        intValue = i2;
        this.index = i;
        this.target = obj;
    }

    public ThunkFunction0(Object obj, int i, int i2) {
        intValue = i2;
        this.target = obj;
        this.index = i;
    }
}
