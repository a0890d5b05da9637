/*
 * Supplies a new, empty TreeSet sorted by one stored comparator on each get call, so callers never
 * share a set.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

public final class SortedSetSupplier implements Supplier, Serializable {
    private final Comparator<Object> comparator;

    @Override // com.solravia.selvanex.Supplier
    public SortedSet<Object> get() {
        return new TreeSet<>(this.comparator);
    }

    public SortedSetSupplier(Comparator comparator) {
        // Serializing this supplier also serializes the comparator, which then has to be
        // Serializable.
        this.comparator = Preconditions2.checkNotNull(comparator);
    }
}
