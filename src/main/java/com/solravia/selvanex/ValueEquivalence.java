/*
 * Equivalence based on the objects' own equals and hashCode, kept as one shared instance;
 * readResolve replaces any deserialized copy with INSTANCE.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class ValueEquivalence extends Equivalence implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final ValueEquivalence INSTANCE;
    
    private Object readResolve() {
        return ValueEquivalence.INSTANCE;
    }

    @Override
    public final boolean areEquivalent(final Object o, final Object o2) {
        // equals is called on the first argument, so a null first argument throws
        // NullPointerException.
        return o.equals(o2);
    }
    
    @Override
    public final int hash(final Object o) {
        return o.hashCode();
    }

    public ValueEquivalence() {
        super(0);
    }

    static {
        INSTANCE = new ValueEquivalence();
    }
}
