/*
 * Builds a SetMultimap whose key map comes from a MapSupplier and whose per-key value sets come
 * from an ExpectedSizeSetSupplier sized by expectedSize.
 */
package com.solravia.selvanex;

public final class SetMultimapBuilder extends LoadingBuilder {
    public final int expectedSize;
    public final MapSupplier mapSupplier;

    public SetMultimapBuilder(MapSupplier mapSupplier, int expectedSize) {
        this.expectedSize = expectedSize;
        this.mapSupplier = mapSupplier;
    }

    @Override
    public <K, V> SetMultimap build() {
        // Each build call asks the supplier for a new backing map.
        return MultimapFactory.newSetMultimap(this.mapSupplier.createMap(), new ExpectedSizeSetSupplier(this.expectedSize));
    }
}
