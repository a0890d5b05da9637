package com.solravia.selvanex;

import java.util.Comparator;
import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;

public final class MapFactory extends MapSupplier {
    public final int variant;
    public final Object arg;

    /**
     * arg must be a Comparator for variant 0 and an enum Class otherwise, or createMap throws
     * ClassCastException; a null Comparator gives natural ordering.
     */
    public MapFactory(Object arg, int variant) {
        this.variant = variant;
        this.arg = arg;
    }

    // Variant 0 builds a TreeMap from a Comparator, any other an EnumMap from an enum class.
    @Override
    public final Map createMap() {
        switch (this.variant) {
            case 0:
                return new TreeMap<Object, Object>((Comparator) this.arg);
            default:
                return new EnumMap((Class) this.arg);
        }
    }
}
