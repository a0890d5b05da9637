/*
 * Walks a CompactHashCollection slot by slot and lets each subclass decide, through valueAt, what
 * a slot yields. The constructor takes a snapshot of modCount and starts at firstIndex. next
 * advances with indexAfter. remove deletes the key held in that slot, then calls adjustAfterRemove
 * to reposition the cursor. Both next and remove compare the snapshot with the live modCount, so a
 * change made outside this iterator fails fast with ConcurrentModificationException.
 */
package com.solravia.selvanex;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CollectionIterator implements Iterator {
    public final CompactHashCollection collection;
    public int expectedModCount;
    public int nextIndex;
    /**
     * Slot of the element most recently returned by next, or -1 when there is none. remove
     * requires this to be non-negative and then resets it to -1, so a second remove without a new
     * next fails the check.
     */
    public int lastReturned;

    public CollectionIterator(CompactHashCollection collection) {
        this.collection = collection;
        this.expectedModCount = collection.modCount;
        this.nextIndex = collection.firstIndex();
        this.lastReturned = -1;
    }

    /**
     * Maps a slot index to the object next returns; subclasses choose which per-slot data that is.
     */
    public abstract Object valueAt(int i);

    @Override // java.util.Iterator
    public boolean hasNext() {
        // Any negative cursor means the walk is finished.
        return this.nextIndex >= 0;
    }

    @Override // java.util.Iterator
    public Object next() {
        CompactHashCollection collection = this.collection;
        if (collection.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.nextIndex;
        this.lastReturned = i;
        Object valueAt = valueAt(i);
        this.nextIndex = collection.indexAfter(this.nextIndex);
        return valueAt;
    }

    @Override // java.util.Iterator
    public void remove() {
        CompactHashCollection collection = this.collection;
        if (collection.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        IteratorChecks.checkRemove(this.lastReturned >= 0);
        // the removal below changes the collection's stamp by the same step
        this.expectedModCount += 32;
        int i = this.lastReturned;
        collection.remove(collection.keyArray()[i]);
        // The old cursor and the removed slot both go to adjustAfterRemove, so the collection
        // decides where iteration resumes after the deletion.
        this.nextIndex = collection.adjustAfterRemove(this.nextIndex, this.lastReturned);
        this.lastReturned = -1;
    }
}
