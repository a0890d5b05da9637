/*
 * Hands out iterators over a wrapped iterable. A Queue source gets a ConsumingQueueIterator, and
 * any other source has its own iterator wrapped by Iterators.consumingIterator.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.Queue;

public final class ConsumingIterable extends AbstractIterable<Object> {
    public final Iterable iterable;

    public ConsumingIterable(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterable iterable = this.iterable;
        if (iterable instanceof Queue) {
            return new ConsumingQueueIterator((Queue) iterable);
        }
        return Iterators.consumingIterator(iterable.iterator());
    }

    @Override
    public String toString() {
        return "Iterables.consumingIterable(...)";
    }
}
