/*
 * Serializable form holding a comparator and an element array; readResolve rebuilds the set from
 * them through CollectionBuilder, so deserialization yields the built collection instead of this
 * object.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.Comparator;

public class SortedSetSerialForm implements Serializable {
    private static final long serialVersionUID = 0;
    final Comparator<Object> comparator;
    final Object[] elements;

    public SortedSetSerialForm(Comparator<Object> comparator, Object[] elements) {
        this.comparator = comparator;
        this.elements = elements;
    }

    public Object readResolve() {
        return new CollectionBuilder(this.comparator).add(this.elements).build();
    }
}
