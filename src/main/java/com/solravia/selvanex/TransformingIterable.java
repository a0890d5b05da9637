/*
 * Iterable that pairs a source iterable with a converter. Each call to iterator returns a new
 * TransformingIterator over this instance, which holds both values.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class TransformingIterable implements Iterable {
    public final Converter $converter;
    public final Iterable $iterable;

    public TransformingIterable(Converter converter, Iterable iterable) {
        this.$iterable = iterable;
        this.$converter = converter;
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return new TransformingIterator(this);
    }
}
