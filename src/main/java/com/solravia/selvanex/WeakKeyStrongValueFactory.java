/*
 * Entry factory for map segments whose keys are held weakly and values strongly: each interface
 * method casts its arguments to the weak-key types and delegates to a typed overload. The class
 * has no instance fields, so the shared INSTANCE can serve every segment.
 */
package com.solravia.selvanex;

import javax.annotation.CheckForNull;

public final class WeakKeyStrongValueFactory implements EntryFactory {
    public static final WeakKeyStrongValueFactory INSTANCE = new WeakKeyStrongValueFactory();

    @Override
    @CheckForNull
    public MapEntry copy(SegmentBase segmentBase, MapEntry mapEntry, @CheckForNull MapEntry next) {
        // The casts throw ClassCastException if a segment or entry of another type is passed in.
        return copy((WeakKeySegment) segmentBase, (WeakKeyEntry) mapEntry, (WeakKeyEntry) next);
    }

    @Override
    public MapEntry newEntry(SegmentBase segmentBase, Object key, int hash, @CheckForNull MapEntry next) {
        return newEntry((WeakKeySegment) segmentBase, key, hash, (WeakKeyEntry) next);
    }

    public void setValue(WeakKeySegment weakKeySegment, WeakKeyEntry weakKeyEntry, Object value) {
        weakKeyEntry.value = value;
    }

    @CheckForNull
    public WeakKeyEntry copy(WeakKeySegment weakKeySegment, WeakKeyEntry weakKeyEntry, @CheckForNull WeakKeyEntry next) {
        Object key = weakKeyEntry.getKey();
        // The weak key has already been collected, so there is nothing to copy.
        if (key == null) {
            return null;
        }
        // The copy keeps the original hash and links to the given next, so it can be placed in a
        // rebuilt chain with its value carried over.
        WeakKeyEntry newEntry = newEntry(weakKeySegment, key, weakKeyEntry.hash, next);
        newEntry.value = weakKeyEntry.value;
        return newEntry;
    }

    public WeakKeyEntry newEntry(WeakKeySegment weakKeySegment, Object key, int hash, @CheckForNull WeakKeyEntry next) {
        // An entry with no successor is a plain WeakKeyEntry, otherwise a WeakKeyChainedEntry
        // holding next; both get the segment's key queue from getQueueForKeys.
        if (next == null) {
            return new WeakKeyEntry(WeakKeySegment.getQueueForKeys(weakKeySegment), key, hash);
        }
        return new WeakKeyChainedEntry(WeakKeySegment.getQueueForKeys(weakKeySegment), key, hash, next);
    }

    @Override
    public WeakKeySegment newSegment(MapContainer mapContainer, int i) {
        return new WeakKeySegment(mapContainer, i);
    }

    @Override
    public void setValue(SegmentBase segmentBase, MapEntry mapEntry, Object value) {
        setValue((WeakKeySegment) segmentBase, (WeakKeyEntry) mapEntry, value);
    }

    @Override
    public ReferenceStrength keyStrength() {
        return ReferenceStrength.WEAK;
    }

    @Override
    public ReferenceStrength valueStrength() {
        return ReferenceStrength.STRONG;
    }
}
