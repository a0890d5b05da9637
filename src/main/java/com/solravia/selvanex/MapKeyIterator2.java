/*
 * Presents an iterator of map entries as an iterator over their keys, reading through to the
 * wrapped iterator.
 */
package com.solravia.selvanex;

import java.util.Map;

public final class MapKeyIterator2 extends ReadOnlyIterator {
    public final ReadOnlyIterator entryIterator;

    public MapKeyIterator2(ReadOnlyIterator it) {
        this.entryIterator = it;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        // Each element of entryIterator must be a Map.Entry, or this cast fails.
        return ((Map.Entry) this.entryIterator.next()).getKey();
    }
}
