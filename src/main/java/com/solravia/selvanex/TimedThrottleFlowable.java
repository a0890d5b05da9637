/*
 * Operator that subscribes to its source with one of three time-based subscribers chosen from
 * timespan, timeskip and maxSize, after wrapping the downstream in a SerializedObserver. The
 * fields only configure that choice; buffering and timing are left to the chosen subscriber.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class TimedThrottleFlowable extends UpstreamFlowable {
    public final int bufferSize;
    public final boolean eagerTruncate;
    public final long maxSize;
    public final Scheduler scheduler;
    public final long timespan;
    public final long timeskip;
    public final TimeUnit unit;

    public TimedThrottleFlowable(ObservableSource2 observableSource2, long timespan, long timeskip, TimeUnit timeUnit, Scheduler scheduler, long maxSize, int bufferSize, boolean eagerTruncate) {
        super(observableSource2);
        this.timespan = timespan;
        this.timeskip = timeskip;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.maxSize = maxSize;
        this.bufferSize = bufferSize;
        this.eagerTruncate = eagerTruncate;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        SerializedObserver serializedObserver = new SerializedObserver(subscriber);
        long timespan = this.timespan;
        long timeskip = this.timeskip;
        ObservableSource2 source = this.source;
        // Equal timespan and timeskip: periodic windows, bounded only when a max size is set.
        if (timespan == timeskip) {
            long maxSize = this.maxSize;
            // Long.MAX_VALUE counts as no size limit: timespan 100 and timeskip 100 with maxSize
            // Long.MAX_VALUE take the unbounded path, while maxSize 10 takes the bounded one,
            // which also gets eagerTruncate.
            if (maxSize == Long.MAX_VALUE) {
                source.subscribe(new UnboundedPeriodicSubscriber(serializedObserver, timespan, this.unit, this.scheduler, this.bufferSize));
                return;
            }
            source.subscribe(new BoundedPeriodicSubscriber(serializedObserver, timespan, this.unit, this.scheduler, this.bufferSize, maxSize, this.eagerTruncate));
            return;
        }
        // Unequal spans, such as timespan 100 and timeskip 50, get a Worker created from the
        // scheduler here, whereas the periodic subscribers receive the Scheduler itself.
        Scheduler.Worker worker = this.scheduler.createWorker();
        source.subscribe(new TimedWindowSubscriber(serializedObserver, timespan, timeskip, this.unit, worker, this.bufferSize));
    }
}
