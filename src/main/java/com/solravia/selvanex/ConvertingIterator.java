package com.solravia.selvanex;

import java.util.Iterator;

/**
 * Iterator that wraps each single source of the underlying iterator as a flowable.
 */
public final class ConvertingIterator implements Iterator {
    public final Iterator source;

    public ConvertingIterator(Iterator it) {
        this.source = it;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Flowable next() {
        // Each element must be a SingleSource; any other element throws ClassCastException on this
        // call.
        return new SingleToFlowable((SingleSource) this.source.next());
    }

    @Override
    public void remove() {
        // Removal is never supported, even when the source iterator allows it.
        throw new UnsupportedOperationException();
    }
}
