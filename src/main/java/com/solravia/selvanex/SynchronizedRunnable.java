/*
 * Runs a wrapped runnable, then calls ai.b on the monitor while holding the lock object that ai.a
 * returns for that monitor.
 */
package com.solravia.selvanex;

import com.tencent.bugly.proguard.ai;

public final class SynchronizedRunnable implements Runnable {
    public final ai $monitor;
    public final Runnable $r;

    public SynchronizedRunnable(ai monitor, Runnable runnable) {
        this.$monitor = monitor;
        this.$r = runnable;
    }

    @Override
    public final void run() {
        // The runnable runs outside the lock; if it throws, the locked call is skipped.
        this.$r.run();
        Object lock = ai.a(this.$monitor);
        ai monitor = this.$monitor;
        synchronized (lock) {
            ai.b(monitor);
        }
    }
}
