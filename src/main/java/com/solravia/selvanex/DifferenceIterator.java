/*
 * Lazily yields the symmetric difference of two sets. It first returns every element from the
 * first iterator that is absent from set2, then every element from the second iterator that is
 * absent from set1. For example, with {1, 2} and {2, 3} it returns 1 and then 3.
 */
package com.solravia.selvanex;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class DifferenceIterator extends ComputingIterator {
    public final Iterator firstIterator;
    public final Iterator secondIterator;
    public final SymmetricDifferenceSet difference;

    public DifferenceIterator(SymmetricDifferenceSet set, Iterator iterator1, Iterator iterator2) {
        this.firstIterator = iterator1;
        this.secondIterator = iterator2;
        this.difference = set;
    }

    @Override
    @CheckForNull
    public Object computeNext() {
        while (true) {
            if (this.firstIterator.hasNext()) {
                Object elem = this.firstIterator.next();
                if (!this.difference.set2.contains(elem)) {
                    return elem;
                }
            } else {
                while (this.secondIterator.hasNext()) {
                    Object elem = this.secondIterator.next();
                    if (!this.difference.set1.contains(elem)) {
                        return elem;
                    }
                }
                // Marks the iterator as exhausted; the null returned here is not an element.
                state = IteratorState.DONE;
                return null;
            }
        }
    }
}
