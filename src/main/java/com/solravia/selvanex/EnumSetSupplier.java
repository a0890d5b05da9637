package com.solravia.selvanex;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

// Supplies a new, empty, mutable EnumSet of the given enum class.
public final class EnumSetSupplier<T extends Enum<T>> implements s93, Serializable {
    private final Class<T> clazz;

    @Override
    public Set<T> get() {
        // Each call returns a new set, so callers never share one instance.
        return EnumSet.noneOf(this.clazz);
    }

    public EnumSetSupplier(Class<T> clazz) {
        this.clazz = wk2.checkNotNull(clazz);
    }
}
