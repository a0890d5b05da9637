/*
 * Wraps an AccountSettingActivity as a no-argument Kotlin function. On each invoke, the selector
 * chooses one of two static activity actions and returns that action's result.
 */
package com.solravia.selvanex;

import com.sg.melberio.ach.impl.ui.AccountSettingActivity;

import kotlin.jvm.functions.Function0;

public final class AccountSettingActionDispatcher implements Function0 {
    // Selects which activity action this instance forwards to.
    public final int switching_field;
    public final AccountSettingActivity activity;

    public AccountSettingActionDispatcher(AccountSettingActivity accountSettingActivity, int i) {
        this.switching_field = i;
        this.activity = accountSettingActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the primary action. Every other selector value, including negative ones,
        // goes to the secondary action.
        switch (this.switching_field) {
            case 0:
                return AccountSettingActivity.runPrimaryAction(this.activity);
            default:
                return AccountSettingActivity.runSecondaryAction(this.activity);
        }
    }
}
