/*
 * Declares a collection that keeps a count for each element, adding count-based add, remove and
 * setCount methods and views of the distinct elements and their entries alongside the usual
 * Collection methods.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public interface CountingMultiset extends Collection {
    /**
     * The count-taking forms of add, remove and setCount return an int, unlike the boolean
     * single-element Collection overloads.
     */
    int add(Object obj, int i);

    @Override
    boolean add(Object obj);

    @Override
    boolean contains(@CheckForNull Object obj);

    @Override
    boolean containsAll(Collection collection);

    int count(@CheckForNull Object obj);

    Set elementSet();

    Set entrySet();

    @Override
    boolean equals(@CheckForNull Object obj);

    @Override
    int hashCode();

    @Override
    Iterator iterator();

    int remove(@CheckForNull Object obj, int i);

    @Override
    boolean remove(@CheckForNull Object obj);

    @Override
    boolean removeAll(Collection collection);

    @Override
    boolean retainAll(Collection collection);

    int setCount(Object obj, int i);

    boolean setCount(Object obj, int i, int i2);

    @Override
    int size();

    @Override
    String toString();
}
