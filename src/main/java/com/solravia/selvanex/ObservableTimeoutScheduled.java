/*
 * Subscribes each observer to the upstream source through a DebounceObserver built with this
 * operator's time unit and scheduler. It keeps no per-subscription state of its own.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class ObservableTimeoutScheduled extends AbstractUpstreamSource {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public ObservableTimeoutScheduled(StreamSource source, TimeUnit timeUnit, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        this.source.subscribe(new DebounceObserver(observer, this.unit, this.scheduler));
    }
}
