/*
 * Flattens an iterable of iterables. Each iterator() call maps the outer elements through
 * IndexFunction(13) and chains the results with Iterators.concat.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class IterableConcat extends AbstractIterable {
    public final Iterable iterables;

    public IterableConcat(Iterable iterable) {
        super();
        this.iterables = iterable;
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return Iterators.concat(Iterators.transform(this.iterables.iterator(), new IndexFunction(13)));
    }
}
