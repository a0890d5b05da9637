/*
 * Fluent builder that narrows each BaseMultimapBuilder configuration and put method so it returns
 * ImmutableMultimapBuilder, which lets chained calls keep this type, and that casts the result of
 * build to ImmutableMultimap. All state and logic live in the superclass. Each override delegates
 * with the same arguments and then returns this.
 */
package com.solravia.selvanex;

import java.util.Comparator;
import java.util.Map;

public final class ImmutableMultimapBuilder extends BaseMultimapBuilder {

    public ImmutableMultimapBuilder() {
    }

    /**
     * keyCapacity is handed straight to the superclass constructor, which decides what it means.
     */
    public ImmutableMultimapBuilder(int keyCapacity) {
        super(keyCapacity);
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder expectedValuesPerKey(int expectedValuesPerKey) {
        super.expectedValuesPerKey(expectedValuesPerKey);
        return this;
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder orderKeysBy(Comparator<Object> keyComparator) {
        super.orderKeysBy(keyComparator);
        return this;
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder orderValuesBy(Comparator<Object> valueComparator) {
        super.orderValuesBy(valueComparator);
        return this;
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder put(Object key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder put(Map.Entry<Object, Object> entry) {
        super.put(entry);
        return this;
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder putAll(Iterable<? extends Map.Entry<Object, Object>> entries) {
        super.putAll(entries);
        return this;
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder putAll(Object key, Iterable<Object> values) {
        super.putAll(key, values);
        return this;
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder putAll(Object key, Object... values) {
        super.putAll(key, values);
        return this;
    }

    @Override // com.solravia.selvanex.BaseMultimapBuilder
    public ImmutableMultimapBuilder putAll(BuildOptions multimap) {
        super.putAll(multimap);
        return this;
    }

    @Override
    public ImmutableMultimap build() {
        return (ImmutableMultimap) super.build();
    }
}
