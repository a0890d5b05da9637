/*
 * Merges several iterators into one read-only sequence by keeping each non-empty source, wrapped
 * as a peeking iterator, in a priority queue ordered with the given comparator.
 */
package com.solravia.selvanex;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

public class MergingIterator extends UnmodifiableIterator {

    public final PriorityQueue queue;

    public MergingIterator(Iterable<? extends Iterator<Object>> iterators, Comparator<Object> comparator) {
        this.queue = new PriorityQueue(2, new ComparatorOrdering(comparator, 1));
        for (Iterator<Object> iterator : iterators) {
            if (iterator.hasNext()) {
                this.queue.add(Iterators.peekingIterator(iterator));
            }
        }
    }

    @Override
    public boolean hasNext() {
        return !this.queue.isEmpty();
    }

    @Override
    public Object next() {
        // Re-adding the source only while it has more elements keeps exhausted sources out, so
        // hasNext reduces to queue non-emptiness. On an empty queue, remove throws
        // NoSuchElementException.
        PeekingIterator peekingIterator = (PeekingIterator) this.queue.remove();
        Object next = peekingIterator.next();
        if (peekingIterator.hasNext()) {
            this.queue.add(peekingIterator);
        }
        return next;
    }
}
