/*
 * Mutable, serializable box for one long; toString prints just the number.
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class LongValueHolder implements Serializable {

    public long element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
