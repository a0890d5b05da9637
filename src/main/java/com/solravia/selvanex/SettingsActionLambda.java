/*
 * Wraps one of two SettingsActivity actions as a no-argument function over a captured MutableState
 * and activity.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.brivotra.impl.SettingsActivity;

public final class SettingsActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;
    public final SettingsActivity activity;

    /**
     * kind is the last parameter; 0 picks onPrimaryAction and any other value picks
     * onSecondaryAction, and invoke returns that call's result.
     */
    public SettingsActionLambda(MutableState mutableState, SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.state = mutableState;
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsActivity.onPrimaryAction(this.state, this.activity);
            default:
                return SettingsActivity.onSecondaryAction(this.state, this.activity);
        }
    }
}
