/*
 * Runnable that, when run, passes its captured ScheduledFuture to one of two Futures static
 * helpers.
 */
package com.solravia.selvanex;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

public final class FutureRunnable implements Runnable {
    // Selects which Futures helper is applied to the future.
    public final int kind;
    public final ScheduledFuture<?> future;

    public FutureRunnable(ScheduledFuture<?> scheduledFuture, int kind) {
        this.kind = kind;
        this.future = scheduledFuture;
    }

    @Override
    public final void run() {
        // Kind 0 calls autumnMoon, and every other value calls acornShell.
        switch (kind) {
            case 0:
                Futures.autumnMoon(future);
                return;
            default:
                Futures.acornShell(future);
                return;
        }
    }
}
