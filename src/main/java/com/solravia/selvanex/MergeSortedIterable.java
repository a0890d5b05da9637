/*
 * Iterates several iterables in one merged order: each element of the outer iterable is mapped
 * through an IndexFunction, and the results are merged by the comparator.
 */
package com.solravia.selvanex;

import java.util.Comparator;
import java.util.Iterator;

public final class MergeSortedIterable extends AbstractIterable {
    public final Iterable iterables;
    public final Comparator comparator;

    public MergeSortedIterable(Iterable iterables, Comparator where) {
        super();
        this.iterables = iterables;
        this.comparator = where;
    }

    @Override
    public Iterator<Object> iterator() {
        // A new function and iterator are built on every call, so the iterable can be traversed
        // more than once.
        IndexFunction whatIfTest = new IndexFunction(13);
        return Iterators.mergeSorted(Iterables.transform(this.iterables, whatIfTest), this.comparator);
    }
}
