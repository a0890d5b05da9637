/*
 * Makes a Flowable iterable by subscribing a fresh IteratorSubscriber each time iterator() is
 * called, seeded from the first value.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class SourceIterable implements Iterable<Object> {
    public final Flowable source;
    public final Object first;

    public SourceIterable(Flowable source, Object first) {
        this.source = source;
        this.first = first;
    }


    @Override
    public Iterator<Object> iterator() {
        Object first = this.first;
        IteratorSubscriber it = new IteratorSubscriber();
        // The seed is set before subscribing, so it is already in place when the source starts
        // delivering.
        it.value = Nulls.next(first);
        this.source.subscribe(it);
        return it.getIterable();
    }
}
