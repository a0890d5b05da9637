/*
 * Iterator that delegates to another iterator and only tracks whether next has been called yet.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class SkippingIterator implements Iterator {
    public final Iterator iterator;
    public boolean atStart;

    public SkippingIterator(Iterator it) {
        iterator = it;
        atStart = true;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        Object element = iterator.next();
        atStart = false;
        return element;
    }

    @Override
    public void remove() {
        // Before any next call atStart is still true, so checkRemove receives false; after one
        // next it stays false for good.
        IteratorChecks.checkRemove(!atStart);
        iterator.remove();
    }
}
