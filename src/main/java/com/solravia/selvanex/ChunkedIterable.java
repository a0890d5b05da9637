/*
 * Wraps an iterable so each iteration yields its elements in consecutive lists of a fixed size,
 * with the grouping done by Iterators.partition over a fresh iterator.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.List;

public final class ChunkedIterable extends AbstractIterable {
    public final Iterable iterable;
    public final int size;

    public ChunkedIterable(Iterable iterable, int i) {
        this.iterable = iterable;
        this.size = i;
    }

    @Override
    public Iterator<List<Object>> iterator() {
        return Iterators.partition(this.iterable.iterator(), this.size);
    }
}
