/*
 * Lock-based fallback for the aggregating future's shared state, synchronizing on the future
 * itself for both operations.
 */
package com.solravia.selvanex;

import java.util.Set;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final void setSeenExceptions(AggregatingFuture future, Set set) {
        // The set is stored only while the field is null, so the first set installed stays in
        // place.
        synchronized (future) {
            if (future.abloom == null) {
                future.abloom = set;
            }
        }
    }

    @Override
    public final int decrementRemaining(AggregatingFuture future) {
        int remaining;
        synchronized (future) {
            // Read and write under the lock make the decrement atomic; 3 remaining becomes 2.
            remaining = future.acornShell - 1;
            future.acornShell = remaining;
        }
        return remaining;
    }
}
