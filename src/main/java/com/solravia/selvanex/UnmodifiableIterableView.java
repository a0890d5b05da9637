/*
 * Read-only view of another Iterable: each call hands out Iterators.unmodifiableIterator over a
 * fresh iterator of the wrapped iterable, and toString delegates to it.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class UnmodifiableIterableView extends AbstractIterable {
    public final Iterable iterable;

    public UnmodifiableIterableView(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return Iterators.unmodifiableIterator(this.iterable.iterator());
    }

    @Override
    public String toString() {
        return this.iterable.toString();
    }
}
