/*
 * Adapts an Iterator to the Enumeration interface: hasMoreElements delegates to hasNext and
 * nextElement to next. Running out of elements, and removal, behave as the wrapped iterator does.
 */
package com.solravia.selvanex;

import java.util.Enumeration;
import java.util.Iterator;

public final class IteratorEnumeration<E> implements Enumeration<E> {
    public final Iterator<? extends E> iterator;

    public IteratorEnumeration(Iterator<? extends E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public E nextElement() {
        return iterator.next();
    }
}
