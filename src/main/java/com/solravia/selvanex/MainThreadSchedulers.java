/*
 * Provides looper-backed schedulers. The main-thread scheduler is built once through an init hook
 * and then passed through a second hook on every mainThread call. Schedulers for other loopers are
 * made fresh on each call and reject a null looper.
 */
package com.solravia.selvanex;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadSchedulers {
    public static final TaskScheduler mainScheduler = SchedulerHooks.initMainThreadScheduler(new MainSchedulerCallable());

    /**
     * Uses a non-async handler.
     */
    public static TaskScheduler from(Looper looper) {
        return from(looper, false);
    }

    public static TaskScheduler mainThread() {
        return SchedulerHooks.onMainThreadScheduler(mainScheduler);
    }

    @SuppressLint({"NewApi"})
    public static TaskScheduler from(Looper looper, boolean async) {
        if (looper != null) {
            return new LooperScheduler(new Handler(looper), async);
        }
        throw new NullPointerException("looper == null");
    }
}
