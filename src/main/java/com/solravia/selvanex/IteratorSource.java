/*
 * Zips the source observable with the values of an Iterable. On each subscribe it gets a fresh
 * iterator and checks that it has at least one element. Only then does it subscribe a
 * ZipIterableObserver, which pairs source items with iterator items through the combiner.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class IteratorSource extends Observable2 {
    public final Observable2 source;
    public final Iterable values;
    public final BiCombiner combiner;

    public IteratorSource(Observable2 observable2, Iterable<Object> iterable, BiCombiner combiner) {
        this.source = observable2;
        this.values = iterable;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(ValueObserver subscriber) {
        Iterator it;
        // A null iterator becomes an exception with this message. That exception, or any thrown by
        // iterator() itself, reaches the subscriber through EmptyDisposable.error, and the source
        // is never subscribed.
        try {
            it = ObjectHelper.requireNonNull(this.values.iterator(), "The iterator returned by other is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, subscriber);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            EmptyDisposable.error(e2, subscriber);
            return;
        }
        // An empty Iterable completes the subscriber at once without subscribing to the source,
        // since there is nothing to pair its items with.
        if (!hasNext) {
            EmptyDisposable.complete(subscriber);
            return;
        }
        this.source.subscribe(new ZipIterableObserver(subscriber, it, this.combiner));
    }
}
