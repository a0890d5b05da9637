/*
 * Mutable, serializable box for one boolean. Its toString prints the bare value, such as "true".
 */
package com.solravia.selvanex;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean element;

    public String toString() {
        return String.valueOf(element);
    }
}
