/*
 * Emits the elements of an Iterable by giving each subscriber a subscription backed by its
 * iterator, and the static subscribe works the same way for an iterator obtained elsewhere. If
 * iterator() or the first hasNext() throws, the subscriber receives the error. An iterator with no
 * elements is completed through ErrorEmitter.complete before any iterable subscription is made.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class IterableSource extends Flowable {

    /** The iterable source. */
    public final Iterable source;

    public IterableSource(Iterable<Object> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver s) {
        Iterator it;

        try {
            it = source.iterator();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorEmitter.error(e, s);
            return;
        }

        subscribe(s, it);
    }

    public static <T> void subscribe(StreamObserver s, Iterator<? extends T> it) {
        boolean b;
        try {
            b = it.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorEmitter.error(e, s);
            return;
        }

        if (!b) {
            ErrorEmitter.complete(s);
            return;
        }

        // Conditional subscribers get the subscription built for ConditionalSubscriber, and every
        // other subscriber gets IterableSubscription.
        if (s instanceof ConditionalSubscriber) {
            s.onSubscribe(new ConditionalIterableSubscription((ConditionalSubscriber) s, it));
        } else {
            s.onSubscribe(new IterableSubscription(s, it));
        }
    }
}
