/*
 * Wraps another Iterable; each iterator call builds a fresh WrappedIterator over this wrapper
 * rather than over the inner iterable.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class WrappedIterable implements Iterable {
    public final Iterable iterable;

    public WrappedIterable(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return new WrappedIterator(this);
    }
}
