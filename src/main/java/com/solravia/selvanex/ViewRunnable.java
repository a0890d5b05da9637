/*
 * Runs one of two static view helpers on the View given at construction, so the call can be posted
 * as a Runnable. An integer code picks the helper.
 */
package com.solravia.selvanex;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewRunnable implements Runnable {
    public final View view;
    public final int action;

    public ViewRunnable(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        // Code 0 calls BottomAppBar.abloom; every other value calls DateSelector.acornShell.
        switch (this.action) {
            case 0:
                BottomAppBar.abloom(this.view);
                return;
            default:
                DateSelector.acornShell(this.view);
                return;
        }
    }
}
