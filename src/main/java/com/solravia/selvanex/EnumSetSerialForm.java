/*
 * Holds an EnumSet for serialization, and on deserialization readResolve returns a new
 * EnumSetWrapper around a clone, so the wrapper does not share the deserialized set.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.EnumSet;

public final class EnumSetSerialForm<E extends Enum<E>> implements Serializable {
    private static final long serialVersionUID = 0;
    final EnumSet<E> delegate;

    public EnumSetSerialForm(EnumSet enumSet) {
        this.delegate = enumSet;
    }

    public Object readResolve() {
        return new EnumSetWrapper(this.delegate.clone());
    }
}
