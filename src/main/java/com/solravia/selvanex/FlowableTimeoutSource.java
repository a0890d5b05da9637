/*
 * On each subscription, wraps the subscriber in a TimedSubscriber that carries the stored timeout,
 * and subscribes that wrapper to the upstream source in its place.
 */
package com.solravia.selvanex;

public final class FlowableTimeoutSource extends UpstreamSource {
    public final long timeout;

    public FlowableTimeoutSource(ObservableSource2 observableSource, long timeout) {
        super(observableSource);
        this.timeout = timeout;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        TimedSubscriber timedSubscriber = new TimedSubscriber(subscriber, this.timeout);
        this.source.subscribe(timedSubscriber);
    }
}
