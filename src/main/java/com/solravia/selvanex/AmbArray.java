/*
 * Subscribes one shared AmbSubscriber to each source in array order, after first passing it to the
 * downstream through onSubscribe. The number of sources sets both the subscriber's slot count and
 * the queue kind.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class AmbArray extends Flowable {
    public final Subscribable[] sources;

    public AmbArray(Subscribable[] subscribableArr) {
        this.sources = subscribableArr;
    }

    @Override
    public final void subscribeActual(StreamObserver streamObserver) {
        Subscribable[] subscribableArr = this.sources;
        int length = subscribableArr.length;
        // Bounded queue for small source counts, unbounded otherwise
        ConsumerIndexQueue queue = length <= Flowable.bufferSize() ? new SpscArrayQueue(length) : new SpscLinkedQueue();
        AmbSubscriber ambSubscriber = new AmbSubscriber(streamObserver, length, queue);
        streamObserver.onSubscribe(ambSubscriber);
        AtomicReference atomicReference = ambSubscriber.error;
        for (Subscribable subscription : subscribableArr) {
            // A cancel or error raised while an earlier source was subscribing stops the remaining
            // sources from being subscribed.
            if (ambSubscriber.cancelled || atomicReference.get() != null) {
                return;
            }
            subscription.subscribe(ambSubscriber);
        }
    }
}
