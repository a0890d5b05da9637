/*
 * build() creates a list multimap. The map supplier provides the backing key map, and an
 * ArrayListSupplier sized by expectedValuesPerKey provides each key's value list.
 */
package com.solravia.selvanex;

public final class ListMultimapBuilder extends MultimapBuilderBase {
    public final int expectedValuesPerKey;
    public final MapSupplier mapSupplier;

    public ListMultimapBuilder(MapSupplier mapSupplier, int expectedValuesPerKey) {
        this.expectedValuesPerKey = expectedValuesPerKey;
        this.mapSupplier = mapSupplier;
    }

    @Override // com.solravia.selvanex.MultimapBuilderBase
    public <K, V> ListMultimap build() {
        return Multimaps.newListMultimap(this.mapSupplier.createMap(), new ArrayListSupplier(this.expectedValuesPerKey));
    }
}
