/*
 * Abstract sorted set that forwards each SortedSet query to the set returned by delegate().
 * Subclasses supply the delegate, and the first, last and range views all come straight from it.
 */
package com.solravia.selvanex;

import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public abstract class ForwardingSortedSet extends ForwardingSet implements SortedSet {

    public ForwardingSortedSet() {
    }

    /**
     * The int argument is ignored, so this acts the same as the no-argument constructor.
     */
    public ForwardingSortedSet(int i) {
    }

    /**
     * A null result means the delegate orders its elements naturally.
     */
    @CheckForNull
    public Comparator<Object> comparator() {
        return delegate().comparator();
    }

    public abstract SortedSet delegate();

    public Object first() {
        return delegate().first();
    }

    public SortedSet<Object> headSet(Object toElement) {
        return delegate().headSet(toElement);
    }

    public Object last() {
        return delegate().last();
    }

    public SortedSet<Object> subSet(Object fromElement, Object toElement) {
        return delegate().subSet(fromElement, toElement);
    }

    public SortedSet<Object> tailSet(Object fromElement) {
        return delegate().tailSet(fromElement);
    }
}
