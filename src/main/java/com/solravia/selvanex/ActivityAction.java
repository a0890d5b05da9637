/*
 * Runs one of two activity actions chosen by lambdaId when the runnable executes: id 0 passes the
 * activity to ActivityCompat.abloom, and any other id releases its orientation lock through
 * OrientationUtil.
 */
package com.solravia.selvanex;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityAction implements Runnable {
    public final int lambdaId;
    public final Activity activity;

    public ActivityAction(Activity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The id is read on every run, so one instance repeats the same action each time it runs.
        switch (this.lambdaId) {
            case 0:
                ActivityCompat.abloom(this.activity);
                return;
            default:
                OrientationUtil.unlockActivityOrientation(this.activity);
                return;
        }
    }
}
