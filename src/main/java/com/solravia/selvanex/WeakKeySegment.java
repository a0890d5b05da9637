/*
 * A map segment whose entries hold weak keys, with a reference queue for collected keys. The
 * segment base calls its hooks to drain the queue during upkeep or to discard everything in it.
 */
package com.solravia.selvanex;

import java.lang.ref.ReferenceQueue;

public final class WeakKeySegment extends SegmentBase {
    /**
     * Collected keys are enqueued here; the segment gets the queue only through these methods.
     */
    private final ReferenceQueue<Object> queueForKeys = new ReferenceQueue<>();

    @Override // com.solravia.selvanex.SegmentBase
    public final void clearReferenceQueues() {
        ReferenceQueue<Object> referenceQueue  =  queueForKeys;
        // discard every reference still waiting in the queue
        while (referenceQueue.poll() != null) {
        }
    }

    @Override // com.solravia.selvanex.SegmentBase
    public final void drainReferenceQueues() {
        // Unlike clearReferenceQueues, this hands the queue to drainKeyReferenceQueue to process
        // the pending references.
        drainKeyReferenceQueue(queueForKeys);
    }

    public WeakKeySegment(MapContainer mapContainer, int i) {
        super(mapContainer, i);
    }

    public MapEntry castForTesting(MapEntry entry) {
        return castToWeakKeyEntry(entry);
    }

    @Override // com.solravia.selvanex.SegmentBase
    public final SegmentBase self() {
        return this;
    }

    public static ReferenceQueue getQueueForKeys(WeakKeySegment weakKeySegment) {
        return weakKeySegment.queueForKeys;
    }

    public WeakKeyEntry castToWeakKeyEntry(MapEntry entry) {
        // Any entry that is not a WeakKeyEntry makes this cast throw ClassCastException.
        return (WeakKeyEntry) entry;
    }
}
