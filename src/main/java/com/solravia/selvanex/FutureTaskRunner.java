/*
 * Callable that runs the wrapped runnable on the calling thread, records that thread in runner
 * while it runs, and returns null.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class FutureTaskRunner extends FutureTaskBase implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    public FutureTaskRunner(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() {
        FutureTask parent = FutureTaskBase.sentinel;
        Thread currentThread = Thread.currentThread();
        this.runner = currentThread;
        try {
            this.runnable.run();
            return null;
        } finally {
            // Done in finally, so the sentinel is stored and runner is cleared even when the
            // runnable throws.
            lazySet(parent);
            this.runner = null;
        }
    }
}
