/*
 * readResolve swaps any deserialized copy for INSTANCE, so identity checks still hold after a
 * serialization round trip.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private Object readResolve() {
        return INSTANCE;
    }
}
