/*
 * Builds a sorted-set multimap whose outer map comes from supplier and whose value sets come from
 * a SortedSetSupplier built with comparator.
 */
package com.solravia.selvanex;

import java.util.Comparator;

public final class SortedSetMultimapBuilder extends SortedMapBuilder {
    public final Comparator comparator;
    public final MapSupplier supplier;

    public SortedSetMultimapBuilder(MapSupplier mapSupplier, Comparator comparator) {
        this.comparator = comparator;
        this.supplier = mapSupplier;
    }

    @Override // com.solravia.selvanex.SortedMapBuilder
    public <K, V> SortedMap2 build() {
        // supplier.get() is called on every build rather than once in the constructor.
        return Multimaps.newSortedSetMultimap(this.supplier.get(), new SortedSetSupplier(this.comparator));
    }
}
