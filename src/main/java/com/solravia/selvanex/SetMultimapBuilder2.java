/*
 * Builds a set-valued multimap whose backing map comes from the stored supplier and whose per-key
 * value sets come from an EnumSetSupplier over the stored class.
 */
package com.solravia.selvanex;

public final class SetMultimapBuilder2 extends BuilderBase {
    public final Class keyType;
    public final MapSupplier mapSupplier;

    public SetMultimapBuilder2(MapSupplier mapSupplier, Class cls) {
        // Despite the field name, this class goes to the EnumSetSupplier that makes the value
        // sets, which fits the V extends Enum bound on build.
        this.keyType = cls;
        this.mapSupplier = mapSupplier;
    }

    @Override
    public <K, V extends Enum<V>> SetValuedMultimap build() {
        EnumSetSupplier enumSetSupplier = new EnumSetSupplier(this.keyType);
        return MultimapFactory.newSetMultimap(this.mapSupplier.createMap(), enumSetSupplier);
    }
}
