/*
 * Flattens the payloads stored as values of a multimap's map into one iterator. It starts from an
 * empty iterator and fetches the next payload's iterator only once the current one is exhausted.
 */
package com.solravia.selvanex;

public final class NestedIterator extends UnmodifiableIterator {
    public final UnmodifiableIterator outer;
    public UnmodifiableIterator current;

    public NestedIterator(PayloadMultimap multimap) {
        this.outer = multimap.map.values().iterator();
        this.current = Iterators1.EMPTY;
    }

    @Override
    public boolean hasNext() {
        return this.current.hasNext() || this.outer.hasNext();
    }

    @Override
    public Object next() {
        if (!this.current.hasNext()) {
            this.current = ((EventPayload) this.outer.next()).iterator();
        }
        return this.current.next();
    }
}
