package com.solravia.selvanex;

import java.util.concurrent.Callable;

// Supplies the main-looper scheduler lazily to the scheduler hooks.
public final class MainSchedulerCallable implements Callable<TaskScheduler> {
    public MainSchedulerCallable() {
    }

    @Override // java.util.concurrent.Callable
    public final TaskScheduler call() {
        // The first call loads MainSchedulerHolder, so the main-looper scheduler is created then.
        return MainSchedulerHolder.handlerScheduler;
    }
}
