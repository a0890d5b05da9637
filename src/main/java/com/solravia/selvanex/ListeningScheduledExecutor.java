/*
 * Adapts a plain ScheduledExecutorService so that every scheduling call returns a
 * ListenableScheduledFuture. Each method wraps the submitted work in a task object, hands that
 * task to the delegate's matching schedule method, and pairs the task with the delegate's
 * ScheduledFuture in a ListenableScheduledTask. The four standard ScheduledExecutorService
 * overrides forward to their listenable counterparts, so both entry points behave identically.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListeningScheduledExecutor extends WrappedExecutorService implements ListeningScheduledExecutorService {
    /**
     * Used for all scheduling calls; the constructor also hands the same service to the superclass
     * before this null check runs.
     */
    public final ScheduledExecutorService delegate;

    public ListeningScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = Preconditions2.checkNotNull(scheduledExecutorService);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return scheduleRunnable(runnable, delay, timeUnit);
    }

    @Override
    public ListenableScheduledFuture scheduleRunnable(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Executors.callable turns the runnable into a callable that returns null, so the
        // resulting future yields null once the work completes.
        CallableFutureTask task = new CallableFutureTask(Executors.callable(runnable, null));
        ScheduledFuture future = this.delegate.schedule(task, delay, timeUnit);
        return new ListenableScheduledTask(task, future);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        return scheduleCallable(callable, delay, timeUnit);
    }

    @Override
    public <V> ListenableScheduledFuture scheduleCallable(Callable<V> callable, long delay, TimeUnit timeUnit) {
        CallableFutureTask task = new CallableFutureTask(callable);
        ScheduledFuture future = this.delegate.schedule(task, delay, timeUnit);
        return new ListenableScheduledTask(task, future);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        return scheduleAtFixedRateListenable(runnable, initialDelay, period, timeUnit);
    }

    @Override
    public ListenableScheduledFuture scheduleAtFixedRateListenable(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Repeating schedules use RepeatingFutureTask instead of CallableFutureTask because the
        // delegate runs the same task object once per period. With initialDelay 0 and a period of
        // 5 seconds, runs start at 0, 5 and 10 seconds, and so on, until cancelled or until a run
        // throws.
        RepeatingFutureTask task = new RepeatingFutureTask(runnable);
        ScheduledFuture future = this.delegate.scheduleAtFixedRate(task, initialDelay, period, timeUnit);
        return new ListenableScheduledTask(task, future);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return scheduleWithFixedDelayListenable(runnable, initialDelay, delay, timeUnit);
    }

    @Override
    public ListenableScheduledFuture scheduleWithFixedDelayListenable(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        // Unlike the fixed-rate schedule, the delay counts from the end of one run to the start of
        // the next. A 2-second run with a 5-second delay starts the next run 7 seconds after the
        // previous start.
        RepeatingFutureTask task = new RepeatingFutureTask(runnable);
        ScheduledFuture future = this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, timeUnit);
        return new ListenableScheduledTask(task, future);
    }
}
