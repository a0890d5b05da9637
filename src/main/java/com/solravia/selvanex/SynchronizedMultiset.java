/*
 * Wraps a counting multiset so that each shown counting operation, and each equality and hash
 * check, runs while holding a shared mutex object. Reads and writes both reach the delegate only
 * inside synchronized blocks. The element-set and entry-set views are wrapped with the same mutex
 * and cached, so work on those views takes the same lock as the multiset itself.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class SynchronizedMultiset extends SynchronizedCollection implements CountingMultiset {
    private static final long serialVersionUID = 0;
    public transient SetView elementSetCache;
    public transient SetView entrySetCache;

    /**
     * The mutex is supplied by the caller, so several wrappers and their views can share one lock.
     */
    public SynchronizedMultiset(Object delegate, Object mutex) {
        super(delegate, mutex);
    }

    @Override
    public final CountingMultiset delegate() {
        // Casts the stored delegate on every call; a delegate that is not a CountingMultiset fails
        // here with ClassCastException.
        return (CountingMultiset) (Collection) delegate;
    }

    @Override
    public int add(Object element, int occurrences) {
        int add;
        synchronized (this.mutex) {
            // The delegate's return value is captured inside the block and returned after the lock
            // is released.
            add = delegate().add(element, occurrences);
        }
        return add;
    }

    @Override
    public int count(@CheckForNull Object element) {
        int count;
        synchronized (this.mutex) {
            count = delegate().count(element);
        }
        return count;
    }

    @Override
    public Set<Object> elementSet() {
        SetView set;
        synchronized (this.mutex) {
            // The view is built lazily, at most once, under the mutex, so concurrent callers
            // receive the same cached wrapper. The fields are transient, so after deserialization
            // they start null and are rebuilt on first use.
            if (this.elementSetCache == null) {
                this.elementSetCache = Preconditions.synchronizedSet(delegate().elementSet(), this.mutex);
            }
            set = this.elementSetCache;
        }
        return set;
    }

    @Override
    public Set<MultisetEntry> entrySet() {
        SetView set;
        synchronized (this.mutex) {
            if (this.entrySetCache == null) {
                this.entrySetCache = Preconditions.synchronizedSet(delegate().entrySet(), this.mutex);
            }
            set = this.entrySetCache;
        }
        return set;
    }

    @Override // java.lang.Object
    public boolean equals(@CheckForNull Object other) {
        boolean equals;
        // The identity check answers without taking the lock when an object is compared with
        // itself.
        if (other == this) {
            return true;
        }
        synchronized (this.mutex) {
            equals = delegate().equals(other);
        }
        return equals;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode;
        synchronized (this.mutex) {
            hashCode = delegate().hashCode();
        }
        return hashCode;
    }

    @Override
    public int remove(@CheckForNull Object element, int occurrences) {
        int remove;
        synchronized (this.mutex) {
            remove = delegate().remove(element, occurrences);
        }
        return remove;
    }

    @Override
    public int setCount(Object element, int newCount) {
        int count;
        synchronized (this.mutex) {
            count = delegate().setCount(element, newCount);
        }
        return count;
    }

    /**
     * Conditional form: the delegate decides whether the current count matches oldCount before
     * applying newCount, and its boolean answer is returned unchanged.
     */
    @Override
    public boolean setCount(Object element, int oldCount, int newCount) {
        boolean count;
        synchronized (this.mutex) {
            count = delegate().setCount(element, oldCount, newCount);
        }
        return count;
    }
}
