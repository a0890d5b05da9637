/*
 * Hands out an Iterable's elements pass after pass. current holds the iterator of the pass in
 * progress and starts out empty, so the very first next call already fetches a fresh iterator.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.NoSuchElementException;

/* Cycles through the iterable, starting a new pass whenever the current one is exhausted. */
public final class FlatteningIterator2 implements Iterator {
    public Iterator current = EmptyIterator.INSTANCE;
    public final Iterable iterable;

    public FlatteningIterator2(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // Builds a throwaway iterator just to see whether a new pass would yield anything, so an
        // empty iterable gives false.
        return this.current.hasNext() || this.iterable.iterator().hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        // A fresh iterator replaces current only when the current pass is exhausted. If that fresh
        // one is empty too, NoSuchElementException follows.
        if (this.current.hasNext() || (this.current = this.iterable.iterator()).hasNext()) {
            return this.current.next();
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public void remove() {
        // Acts on the current pass's iterator, so that iterator's own rules for remove apply.
        this.current.remove();
    }
}
