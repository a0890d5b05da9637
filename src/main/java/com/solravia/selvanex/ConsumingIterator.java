/*
 * Wraps an iterator so that walking it also drains it: each returned element is removed from the
 * source, while hasNext delegates unchanged.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class ConsumingIterator extends UnmodifiableIterator {

    public final Iterator iterator;

    public ConsumingIterator(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    // Removes each element from the backing iterator as it is returned.
    @Override
    public final Object next() {
        Iterator it = this.iterator;
        Object next = it.next();
        // Valid only right after next(), so these two calls cannot be swapped.
        it.remove();
        return next;
    }

    @Override
    public final String toString() {
        return "Iterators.consumingIterator(...)";
    }
}
