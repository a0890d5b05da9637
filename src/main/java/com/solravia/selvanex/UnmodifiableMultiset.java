/*
 * Wraps a qt1 multiset as a read-only view. Each mutator declared here throws
 * UnsupportedOperationException, while reads go to the delegate through unmodifiable wrappers. The
 * element set and entry set are built on first request and cached in transient fields, so after
 * deserialization they are rebuilt lazily. Iteration wraps the delegate's iterator with
 * f31.unmodifiableIterator.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public class UnmodifiableMultiset extends fo0 implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Never copied, so the view reflects any later change made through the delegate itself.
     */
    final qt1 delegate;
    public transient Set<Object> unmodifiableElementSet;
    public transient Set<pt1> unmodifiableEntrySet;

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(@CheckForNull Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int setCount(Object element, int count) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setCount(Object element, int oldCount, int newCount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int add(Object element, int occurrences) {
        throw new UnsupportedOperationException();
    }

    /**
     * Called by elementSet_2 only while the cache is empty, so overriding it changes what gets
     * cached.
     */
    public Set createElementSet() {
        return Collections.unmodifiableSet(this.delegate.elementSet_2());
    }

    @Override
    public int remove(@CheckForNull Object element, int occurrences) {
        throw new UnsupportedOperationException();
    }

    public UnmodifiableMultiset(qt1 countingMultiset) {
        super(0);
        this.delegate = countingMultiset;
    }

    @Override
    public qt1 acornShell_2() {
        return this.delegate;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<Object> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Object> elementSet_2() {
        Set<Object> set = this.unmodifiableElementSet;
        // The cache check is unsynchronized, so two racing threads may each build and store a
        // wrapper; both wrap the same delegate set, so either one reads the same.
        if (set != null) {
            return set;
        }
        Set<Object> createElementSet = createElementSet();
        this.unmodifiableElementSet = createElementSet;
        return createElementSet;
    }

    @Override
    public Set<pt1> entrySet() {
        Set<pt1> set = this.unmodifiableEntrySet;
        if (set != null) {
            return set;
        }
        // Collections.unmodifiableSet is a live view, so entries added to the delegate later still
        // show up here.
        Set<pt1> unmodifiableSet = Collections.unmodifiableSet(this.delegate.entrySet());
        this.unmodifiableEntrySet = unmodifiableSet;
        return unmodifiableSet;
    }

    @Override
    public Iterator<Object> iterator() {
        return f31.unmodifiableIterator(this.delegate.iterator());
    }
}
