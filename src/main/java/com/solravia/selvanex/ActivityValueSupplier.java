/*
 * Defers one of three static factories on a settings activity until invoke is called. The factory
 * is chosen by the index fixed at construction.
 */
package com.solravia.selvanex;

import com.sg.brivotra.impl.SettingsActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSupplier implements Function0 {

    public final int index;
    public final SettingsActivity activity;

    public ActivityValueSupplier(SettingsActivity settingsActivity, int i) {
        this.index = i;
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        SettingsActivity it = this.activity;
        // Index 0 and 1 pick the first and second factories; any other value, including negative
        // ones, falls through to the third.
        switch (i) {
            case 0:
                return SettingsActivity.createFirstValue(it);
            case 1:
                return SettingsActivity.createSecondValue(it);
            default:
                return SettingsActivity.createThirdValue(it);
        }
    }
}
