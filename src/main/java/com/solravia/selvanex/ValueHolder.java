/*
 * Mutable serializable box for one value; toString gives "null" while element is null.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object element;

    public String toString() {
        return String.valueOf(this.element);
    }
}
