/*
 * Read-only list view of a CountingMultiset's distinct elements, read from the owner on each call
 * rather than copied.
 */
package com.solravia.selvanex;

import javax.annotation.CheckForNull;

public final class PartialView extends ImmutableListBase {
    final CountingMultiset owner;

    public PartialView(CountingMultiset multiset) {
        owner = multiset;
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return owner.contains(obj);
    }

    @Override
    public final Object get(int i) {
        // Index i maps to the i-th key of the owner's counts table, valid from 0 to size minus 1.
        return owner.counts.keyAt(i);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return owner.counts.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
