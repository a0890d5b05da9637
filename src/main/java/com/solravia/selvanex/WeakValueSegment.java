/*
 * A map segment whose weak value references all register with one per-segment ReferenceQueue. The
 * segment either passes that queue to the inherited drainValueReferenceQueue or empties it
 * outright. Helpers for tests cast entries to WeakValueEntry and read, create or swap their value
 * references.
 */
package com.solravia.selvanex;

import java.lang.ref.ReferenceQueue;

import javax.annotation.CheckForNull;

public final class WeakValueSegment extends SegmentBase {
    /**
     * The references built in newWeakValueReferenceForTesting register here, so the drain and
     * clear methods read the same queue.
     */
    private final ReferenceQueue<Object> queueForValues = new ReferenceQueue<>();

    @CheckForNull
    public WeakValueEntry castForTesting(@CheckForNull MapEntry mapEntry) {
        // An unchecked cast: a MapEntry of another kind throws ClassCastException, and null comes
        // back as null.
        return (WeakValueEntry) mapEntry;
    }

    public WeakValueSegment(MapContainer mapContainer, int i) {
        super(mapContainer, i);
    }

    public static ReferenceQueue getQueueForValues(WeakValueSegment weakValueSegment) {
        return weakValueSegment.queueForValues;
    }

    // Discards every reference queued for collected values.
    @Override
    public final void clearReferenceQueues() {
        ReferenceQueue<Object> referenceQueue = this.queueForValues;
        // poll never blocks, so the loop ends as soon as the queue is empty.
        while (referenceQueue.poll() != null) {}
    }

    @Override
    public final void drainReferenceQueues() {
        drainValueReferenceQueue(this.queueForValues);
    }

    @Override
    public final SegmentBase self() {
        return this;
    }

    public ReferenceEntry getWeakValueReferenceForTesting(MapEntry mapEntry) {
        // A null entry casts to null, so the call on it throws NullPointerException.
        return castForTesting(mapEntry).getValueReference();
    }

    public ReferenceEntry newWeakValueReferenceForTesting(MapEntry mapEntry, Object obj) {
        return new WeakValueReference(this.queueForValues, obj, castForTesting(mapEntry));
    }

    public void setWeakValueReferenceForTesting(MapEntry mapEntry, ReferenceEntry referenceEntry) {
        WeakValueEntry weakValueEntry = castForTesting(mapEntry);
        // The old reference is cleared only after the new one is installed, so the entry never
        // lacks a reference; a null previous reference throws after the swap.
        ReferenceEntry previous = weakValueEntry.valueReference;
        weakValueEntry.valueReference = referenceEntry;
        previous.clear();
    }
}
