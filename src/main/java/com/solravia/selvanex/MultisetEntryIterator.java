/*
 * Turns an iterator over multiset entries into element-by-element iteration, returning each
 * entry's element as many times as its count. remaining holds the copies still to hand out for the
 * current entry. count holds how many of them are still in the multiset, so that remove can decide
 * whether to delete one occurrence or the entry itself.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class MultisetEntryIterator implements Iterator<Object> {

    public MultisetEntry entry;
    public final Iterator entryIterator;
    public int count;
    public int remaining;
    public boolean canRemove;
    public final BaseMultiset multiset;

    public MultisetEntryIterator(BaseMultiset multiset, Iterator entryIterator) {
        this.multiset = multiset;
        this.entryIterator = entryIterator;
    }

    @Override
    public boolean hasNext() {
        return this.remaining > 0 || this.entryIterator.hasNext();
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // A new entry is fetched only when the current one is used up. An entry with count 2
        // yields its element on two calls before entryIterator.next runs again.
        if (this.remaining == 0) {
            this.entry = (MultisetEntry)this.entryIterator.next();
            int n = this.entry.getCount();
            this.remaining = n;
            this.count = n;
        }
        --this.remaining;
        this.canRemove = true;
        Objects.requireNonNull(this.entry);
        return this.entry.getElement();
    }

    @Override
    public void remove() {
        CollectionChecks.checkRemove(this.canRemove);
        // With one copy left, the entry is removed through the underlying iterator; otherwise the
        // multiset drops one occurrence of the element.
        if (this.count == 1) {
            this.entryIterator.remove();
        } else {
            Objects.requireNonNull(this.entry);
            Object object = this.entry.getElement();
            this.multiset.remove(object);
        }
        --this.count;
        // Reset so that a second remove without another next fails in checkRemove.
        this.canRemove = false;
    }
}
