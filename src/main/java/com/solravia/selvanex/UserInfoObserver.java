/*
 * LiveData observer that passes each Boolean value to one of two activity handlers chosen by kind.
 */
package com.solravia.selvanex;

import androidx.lifecycle.Observer;

import com.sg.melberio.ach.impl.ui.UserInfoActivity;

public final class UserInfoObserver implements Observer {
    // Selects which activity callback receives the value.
    public final int kind;
    public final UserInfoActivity activity;

    public UserInfoObserver(UserInfoActivity userInfoActivity, int i) {
        this.kind = i;
        this.activity = userInfoActivity;
    }

    /**
     * A value must be a Boolean or null, or the cast throws. kind 0 goes to the loading-state
     * handler and every other value to the update-result handler.
     */
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                UserInfoActivity.onLoadingStateChanged(this.activity, (Boolean) value);
                return;
            default:
                UserInfoActivity.onUpdateResult(this.activity, (Boolean) value);
                return;
        }
    }
}
