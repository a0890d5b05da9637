/*
 * Makes an element source usable in for-each loops.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class SequenceIterable implements Iterable {

    public final ElementSource source;

    public SequenceIterable(ElementSource source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        // Each iterator gets a fresh IteratorState, so separate iterations do not share progress.
        IteratorState iteratorState = new IteratorState();
        return new SequenceIterator(this.source, iteratorState);
    }
}
