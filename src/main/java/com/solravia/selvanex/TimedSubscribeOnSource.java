/*
 * On each subscription, wraps the subscriber in a TimedSubscriber carrying time, item and
 * delayError and subscribes that wrapper to upstream; this class only stores those values and
 * hands them over.
 */
package com.solravia.selvanex;

public final class TimedSubscribeOnSource extends UpstreamObservable {
    public final long time;
    public final Object item;
    public final boolean delayError;

    public TimedSubscribeOnSource(ObservableSource2 observableSource2, long j, Object obj, boolean z) {
        super(observableSource2);
        this.time = j;
        this.item = obj;
        this.delayError = z;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        Object obj = this.item;
        boolean z = this.delayError;
        long j = this.time;
        TimedSubscriber timedSubscriber = new TimedSubscriber(subscriber, j, obj, z);
        upstream.subscribe(timedSubscriber);
    }
}
