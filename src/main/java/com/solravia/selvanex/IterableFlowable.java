/*
 * Observable that emits every element of an Iterable to one subscriber, in iteration order. If
 * getting the iterator or the first hasNext fails, or the Iterable is empty, the subscriber gets a
 * terminal signal through EmptyDisposable and no IteratorDisposable is made. Otherwise an
 * IteratorDisposable is passed to onSubscribe. Unless that sets fused, a loop then pulls items
 * until the iterator ends, fails or the subscription is disposed.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class IterableFlowable extends Observable {

    public final Iterable source;

    public IterableFlowable(Iterable<Object> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber downstream) {
        Iterator it;

        // A failure from iterator() is reported as onError through EmptyDisposable.error, after
        // throwIfFatal rethrows fatal errors.
        try {
            it = source.iterator();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, downstream);
            return;
        }

        boolean b;

        try {
            b = it.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, downstream);
            return;
        }

        // An empty Iterable completes at once, so downstream never gets onNext.
        if (!b) {
            EmptyDisposable.complete(downstream);
            return;
        }

        IteratorDisposable parent = new IteratorDisposable(downstream, it);

        downstream.onSubscribe(parent);

        // When fused is set during onSubscribe, this method emits nothing itself; the iterator is
        // left to the fused consumer.
        if (parent.fused) {
            return;
        }

        Iterator iterator = parent.iterator;
        Subscriber o = parent.downstream;

        for (; ; ) {

            if (parent.isDisposed()) {
                break;
            }

            Object next;

            try {
                // A null element is turned into an error by requireNonNull and reported through
                // onError, which ends the loop.
                next = ObjectHelper.requireNonNull(iterator.next(), "The iterator returned a null value");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                o.onError(e);
                return;
            }

            o.onNext(next);

            // Disposal may happen inside onNext. Checking again here stops the loop before hasNext
            // is called on the iterator.
            if (parent.isDisposed()) {
                break;
            }

            try {
                b = iterator.hasNext();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                o.onError(e);
                return;
            }

            if (!b) {
                // onComplete is skipped if the subscription was disposed during the last hasNext,
                // so a disposed subscriber gets no terminal signal.
                if (!parent.isDisposed()) {
                    o.onComplete();
                }
                break;
            }
        }
    }
}
