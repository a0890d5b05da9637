/*
 * Packages one of four static calls on a captured AndroidComposeView as a Runnable; kind chooses
 * the call, and run() discards any result.
 */
package com.solravia.selvanex;

import androidx.compose.ui.platform.AndroidComposeView;

public final class Bladderwort implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final AndroidComposeView view;

    public Bladderwort(AndroidComposeView androidComposeView, int i) {
        this.kind = i;
        this.view = androidComposeView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AndroidComposeView androidComposeView = this.view;
        // Kinds 0 and 1 call static methods on the class itself, and 2 and 3 call them on its
        // Companion; every value from 3 upward, and any negative value, takes the default.
        switch (i) {
            case 0:
                AndroidComposeView.acornShell(androidComposeView);
                return;
            case 1:
                AndroidComposeView.afterRain(androidComposeView);
                return;
            case 2:
                AndroidComposeView.Companion.acornShell(androidComposeView);
                return;
            default:
                AndroidComposeView.Companion.afterRain(androidComposeView);
                return;
        }
    }
}
