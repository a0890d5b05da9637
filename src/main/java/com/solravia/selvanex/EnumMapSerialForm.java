/*
 * Serialized form of an immutable enum map: only the EnumMap is written, and readResolve rebuilds
 * an ImmutableEnumMap from it when read.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.EnumMap;

public final class EnumMapSerialForm implements Serializable {
    private static final long serialVersionUID = 0;
    final EnumMap delegate;

    public EnumMapSerialForm(EnumMap enumMap) {
        this.delegate = enumMap;
    }

    public Object readResolve() {
        return new ImmutableEnumMap(this.delegate);
    }
}
