/*
 * Presents two CountingMultisets as one multiset whose counts are the sums of theirs, querying
 * both on each call. Entries are walked through a UnionEntryIterator over both entry sets, and the
 * element set is the union of their element set views.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MultisetUnionView extends MultisetBase {
    public final CountingMultiset left;
    public final CountingMultiset right;

    public MultisetUnionView(CountingMultiset countingMultiset, CountingMultiset countingMultiset2) {
        this.left = countingMultiset;
        this.right = countingMultiset2;
    }

    @Override
    public final Set createElementSet() {
        return Sets.union(this.left.elementSetView(), this.right.elementSetView());
    }

    @Override
    public final Iterator createElementIterator() {
        // This view supplies no element iterator; any call throws AssertionError.
        throw new AssertionError("should never be called");
    }

    @Override
    public final Iterator createEntryIterator() {
        Iterator<MultisetEntry> iterator = this.left.entrySet().iterator();
        Iterator<MultisetEntry> iterator2 = this.right.entrySet().iterator();
        return new UnionEntryIterator(this, iterator, iterator2, 2);
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return this.left.contains(obj) || this.right.contains(obj);
    }

    @Override
    public int count(@CheckForNull Object obj) {
        // Example: left holds "a" twice and right holds it three times, so count("a") is 5 and
        // contains("a") is true.
        int count = this.left.count(obj);
        return this.right.count(obj) + count;
    }

    @Override
    public boolean isEmpty() {
        return this.left.isEmpty() && this.right.isEmpty();
    }

    @Override
    public int size() {
        // The two sizes are combined with IntMath.saturatedAdd instead of plain int addition.
        return IntMath.saturatedAdd(this.left.size(), this.right.size());
    }
}
