/*
 * Defers one of two calls until invoked with no arguments. The constructor with the
 * WindowBoundsCalculator sets kind 0, and the one with the activity sets kind 1. invoke switches
 * on kind and forwards the stored index and three objects to ExposedDropdownMenuKt.alderBark or
 * MyAssetsSelectActivity.launchSelection. The three Object fields hold different types per kind,
 * so their casts in invoke depend on which constructor ran.
 */
package com.solravia.selvanex;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.sg.vallator.impl.MyAssetsSelectActivity;

import kotlin.jvm.functions.Function0;

public final class SelectActivityInvoker implements Function0 {
    /**
     * 0 for the dropdown call and 1 for the selection launch; invoke treats any nonzero value like
     * 1.
     */
    public final int kind;
    public final int index;
    /**
     * For kind 0 this is the WindowBoundsCalculator, and for kind 1 the MyAssetsSelectActivity.
     */
    public final Object owner;
    /**
     * For kind 0 this is a MutableState, and for kind 1 a possibly null Integer passed through as
     * is.
     */
    public final Object state;
    /**
     * For kind 0 this is a MutableIntState despite the field name, and for kind 1 the result
     * launcher.
     */
    public final Object launcher;

    public SelectActivityInvoker(int i, MyAssetsSelectActivity myAssetsSelectActivity, Integer num, ManagedActivityResultLauncher managedActivityResultLauncher) {
        this.kind = 1;
        this.index = i;
        this.owner = myAssetsSelectActivity;
        this.state = num;
        this.launcher = managedActivityResultLauncher;
    }

    public SelectActivityInvoker(WindowBoundsCalculator windowBoundsCalculator, int i, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 0;
        this.owner = windowBoundsCalculator;
        this.index = i;
        this.state = mutableState;
        this.launcher = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WindowBoundsCalculator windowBoundsCalculator = (WindowBoundsCalculator) this.owner;
                MutableState mutableState = (MutableState) this.state;
                MutableIntState mutableIntState = (MutableIntState) this.launcher;
                // Passes the index between the calculator and the two state holders, matching the
                // kind 0 constructor's argument order.
                return ExposedDropdownMenuKt.alderBark(windowBoundsCalculator, this.index, mutableState, mutableIntState);
            default:
                // The index goes first here, ahead of the activity, unlike the kind 0 call.
                MyAssetsSelectActivity activity = (MyAssetsSelectActivity) this.owner;
                Integer num = (Integer) this.state;
                ManagedActivityResultLauncher resultLauncher = (ManagedActivityResultLauncher) this.launcher;
                return MyAssetsSelectActivity.launchSelection(this.index, activity, num, resultLauncher);
        }
    }
}
