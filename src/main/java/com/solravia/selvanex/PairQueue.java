/*
 * Re-declares PendingQueue's operations, including a two-value offer, under the narrower PairQueue
 * type.
 */
package com.solravia.selvanex;

public interface PairQueue extends PendingQueue {
    @Override // com.solravia.selvanex.PendingQueue
    void clear();

    @Override // com.solravia.selvanex.PendingQueue
    boolean isEmpty();

    @Override // com.solravia.selvanex.PendingQueue
    boolean offer(Object value);

    /**
     * Enqueues two values in a single call, alongside the single-value offer.
     */
    @Override // com.solravia.selvanex.PendingQueue
    boolean offer(Object first, Object second);

    @Override // com.solravia.selvanex.PendingQueue
    Object poll();
}
