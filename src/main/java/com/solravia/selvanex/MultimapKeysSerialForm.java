/*
 * Serialized form of a multimap's key view; after deserialization readResolve returns the restored
 * multimap's keys() in its place.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class MultimapKeysSerialForm implements Serializable {
    final KeyedMultimap multimap;

    public MultimapKeysSerialForm(KeyedMultimap multimap) {
        this.multimap = multimap;
    }

    public Object readResolve() {
        return this.multimap.keys();
    }
}
