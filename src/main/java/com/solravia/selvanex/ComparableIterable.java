/*
 * Iterable that also exposes a comparator next to its iterator.
 */
package com.solravia.selvanex;

import java.util.Comparator;
import java.util.Iterator;

public interface ComparableIterable extends Iterable {
    Comparator<Object> comparator();

    @Override
    Iterator<Object> iterator();
}
