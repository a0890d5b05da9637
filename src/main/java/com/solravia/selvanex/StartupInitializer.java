/*
 * Runnable that performs one startup step against the stored Context, chosen by kind. Kinds 0 and
 * 1 call AppCompatDelegate helpers, 2 and 3 call ProfileInstallerInitializer helpers, 4 calls a
 * RouteMapKt helper, and any other value calls a TheRouter helper. Each run makes exactly one call
 * and returns nothing.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.therouter.TheRouter;
import com.therouter.router.RouteMapKt;

public final class StartupInitializer implements Runnable {
    public final int kind;
    public final Context context;

    public StartupInitializer(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Negative or out-of-range kinds fall through to the default TheRouter branch.
        switch (this.kind) {
            case 0:
                AppCompatDelegate.abloom(this.context);
                return;
            case 1:
                AppCompatDelegate.acornShell(this.context);
                return;
            case 2:
                ProfileInstallerInitializer.acornShell(this.context);
                return;
            case 3:
                ProfileInstallerInitializer.abloom(this.context);
                return;
            case 4:
                RouteMapKt.acornShell(this.context);
                return;
            default:
                TheRouter.abloom(this.context);
                return;
        }
    }
}
