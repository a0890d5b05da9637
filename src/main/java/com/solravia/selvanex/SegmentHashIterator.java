/*
 * Walks a segmented hash map from the last segment down and, within each segment, from the last
 * table slot down, following each slot's entry chain. advance prepares the next live entry as a
 * WriteThroughEntry in pendingEntry, so hasNext only has to check that field. Entries whose key or
 * value reads as null are skipped. nextEntry returns the prepared entry and advances, and remove
 * deletes the last returned key through the container.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class SegmentHashIterator implements Iterator {

    public final MapContainer container;
    public int segmentIndex;
    public int slotIndex;
    public SegmentBase segment;
    public AtomicReferenceArray table;
    public MapEntry entry;
    public WriteThroughEntry lastReturned;
    public WriteThroughEntry pendingEntry;

    public SegmentHashIterator(MapContainer container) {
        this.container = container;
        // Starting at the last segment with slotIndex -1 makes the first advance skip the chain
        // and table checks and go straight to loading a segment's table.
        this.segmentIndex = container.segments.length - 1;
        this.slotIndex = -1;
        this.advance();
    }

    public final void advance() {
        this.pendingEntry = null;
        // First the rest of the current chain is tried, then the remaining slots of the current
        // table, and only then earlier segments.
        if (!this.advanceInChain() && !this.advanceInTable()) {
            while (this.segmentIndex >= 0) {
                SegmentBase[] segments = this.container.segments;
                int index = this.segmentIndex--;
                this.segment = segments[index];
                // Segments with a count of zero are skipped without reading their table.
                if (this.segment.count != 0) {
                    this.table = this.segment.table;
                    this.slotIndex = this.table.length() - 1;
                    if (this.advanceInTable()) {
                        return;
                    }
                }
            }
        }

    }

    /**
     * Builds the pending entry only when the candidate has a non-null key and a non-null value.
     * postReadCleanup on the current segment runs in the finally block whether or not an entry was
     * built, and even if reading the value throws.
     */
    public final boolean tryAdvance(MapEntry candidate) {
        MapContainer map = this.container;

        try {
            Object key = candidate.getKey();
            Object value;
            if (candidate.getKey() == null) {
                value = null;
            } else {
                value = candidate.getValue();
            }

            if (value == null) {
                return false;
            }

            this.pendingEntry = new WriteThroughEntry(map, key, value);
        } finally {
            this.segment.postReadCleanup();
        }

        return true;
    }

    @Override
    public boolean hasNext() {
        return this.pendingEntry != null;
    }

    @Override
    public abstract Object next();

    public final WriteThroughEntry nextEntry() {
        WriteThroughEntry current = this.pendingEntry;
        if (current == null) {
            throw new NoSuchElementException();
        } else {
            this.lastReturned = current;
            this.advance();
            return this.lastReturned;
        }
    }

    @Override
    public void remove() {
        // remove is allowed once per returned entry; a second call, or a call before any next,
        // fails the state check.
        Preconditions.checkState(this.lastReturned != null);
        Object key = this.lastReturned.getKey();
        this.container.remove(key);
        this.lastReturned = null;
    }

    public final boolean advanceInChain() {
        if (this.entry != null) {
            do {
                // Steps along the chain from the current entry until one yields a pending entry or
                // the chain ends.
                this.entry = this.entry.getNext();
                if (this.entry == null) {
                    return false;
                }
            } while (!this.tryAdvance(this.entry));

            return true;
        } else {
            return false;
        }
    }

    public final boolean advanceInTable() {
        MapEntry slotEntry;
        do {
            if (this.slotIndex < 0) {
                return false;
            }

            AtomicReferenceArray slots = this.table;
            int index = this.slotIndex--;
            slotEntry = (MapEntry) slots.get(index);
            this.entry = slotEntry;
        } while (slotEntry == null || !this.tryAdvance(slotEntry) && !this.advanceInChain());

        return true;
    }
}
