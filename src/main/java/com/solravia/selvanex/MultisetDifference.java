/*
 * View of the minuend multiset minus the subtrahend, with counts computed on demand from both.
 * Iteration starts from the minuend's entries, and clear is unsupported.
 */
package com.solravia.selvanex;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MultisetDifference extends MultisetBase {
    public final CountingMultiset minuend;
    public final CountingMultiset subtrahend;

    public MultisetDifference(CountingMultiset countingMultiset, CountingMultiset countingMultiset2) {
        this.minuend = countingMultiset;
        this.subtrahend = countingMultiset2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int count(@CheckForNull Object obj) {
        int count = this.minuend.count(obj);
        // An element absent from the minuend returns 0 early. Otherwise the count is clamped at
        // zero, so counts 2 and 5 give 0, and counts 5 and 2 give 3.
        if (count == 0) {
            return 0;
        }
        return Math.max(0, count - this.subtrahend.count(obj));
    }

    @Override
    public final Iterator entryIterator() {
        return new MultisetIterator(this, this.minuend.entrySet().iterator(), 1);
    }

    @Override
    public final Iterator distinctIterator() {
        return new MultisetIterator(this, this.minuend.entrySet().iterator(), 0);
    }

    @Override
    public final int distinctElements() {
        // The size comes from a full pass over the distinct iterator rather than from a stored
        // count.
        return Iterators.size(distinctIterator());
    }
}
