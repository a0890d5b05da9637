/*
 * Exposes a List whose operations each lock a shared mutex object and then delegate to the wrapped
 * list. Reads and writes take the same mutex. A caller that also locks on it can therefore group
 * several calls into one atomic step, and sublists share the lock.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.CheckForNull;

public class SynchronizedListWrapper extends SynchronizedCollection implements List {
    private static final long serialVersionUID = 0;

    @Override
    public ListIterator<Object> listIterator() {
        // The iterator is returned without taking the mutex, and traversal works on the bare
        // delegate. A caller iterating while other threads write must hold the mutex for the whole
        // loop.
        return list().listIterator();
    }

    @Override
    public ListIterator<Object> listIterator(int i) {
        return list().listIterator(i);
    }

    @Override
    public final List list() {
        // The delegate is stored as a plain collection. This cast assumes the constructor got a
        // List, and it throws ClassCastException on the first list call if it did not.
        return (List) (Collection) this.delegate;
    }

    @Override
    public void add(int i, Object obj) {
        synchronized (this.mutex) {
            list().add(i, obj);
        }
    }

    @Override
    public boolean addAll(int i, Collection<Object> collection) {
        boolean addAll;
        synchronized (this.mutex) {
            addAll = list().addAll(i, collection);
        }
        return addAll;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        // Comparing with itself returns true at once, without taking the lock.
        if (obj == this) {
            return true;
        }
        boolean equals;
        synchronized (this.mutex) {
            equals = list().equals(obj);
        }
        return equals;
    }

    @Override
    public Object get(int i) {
        Object obj;
        synchronized (this.mutex) {
            obj = list().get(i);
        }
        return obj;
    }

    @Override
    public int hashCode() {
        int hashCode;
        synchronized (this.mutex) {
            hashCode = list().hashCode();
        }
        return hashCode;
    }

    @Override
    public int indexOf(@CheckForNull Object obj) {
        int indexOf;
        synchronized (this.mutex) {
            indexOf = list().indexOf(obj);
        }
        return indexOf;
    }

    @Override
    public int lastIndexOf(@CheckForNull Object obj) {
        int lastIndexOf;
        synchronized (this.mutex) {
            lastIndexOf = list().lastIndexOf(obj);
        }
        return lastIndexOf;
    }

    @Override
    public Object remove(int i) {
        Object remove;
        synchronized (this.mutex) {
            remove = list().remove(i);
        }
        return remove;
    }

    @Override
    public Object set(int i, Object obj) {
        Object previous;
        synchronized (this.mutex) {
            previous = list().set(i, obj);
        }
        return previous;
    }

    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        List synchronizedList;
        synchronized (this.mutex) {
            // The sublist view is created under the lock and wrapped with the same mutex. Locking
            // either the parent or the sublist therefore guards both.
            synchronizedList = Preconditions.synchronizedList(list().subList(fromIndex, toIndex), this.mutex);
        }
        return synchronizedList;
    }

    /**
     * delegate must be a List, and mutex must be the object every caller synchronizes on.
     */
    public SynchronizedListWrapper(Object delegate, Object mutex) {
        super(delegate, mutex);
    }
}
