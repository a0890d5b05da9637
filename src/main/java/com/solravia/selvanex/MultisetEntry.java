/*
 * Describes a multiset entry as an element paired with its occurrence count, and redeclares
 * equals, hashCode and toString.
 */
package com.solravia.selvanex;

import javax.annotation.CheckForNull;

public interface MultisetEntry {
    @Override 
    boolean equals(@CheckForNull Object object);

    int getCount();

    Object getElement();

    @Override 
    int hashCode();

    @Override 
    String toString();
}
