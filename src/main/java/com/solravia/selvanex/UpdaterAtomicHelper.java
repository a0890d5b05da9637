/*
 * Lock-free implementation of the aggregating future's shared state, using reflective field
 * updaters on its volatile fields.
 */
package com.solravia.selvanex;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AtomicHelper {
    /**
     * Both updaters are built in RemainingFuturesState's static block against the fields
     * acornShell and abloom.
     */
    public final AtomicIntegerFieldUpdater remainingUpdater;
    public final AtomicReferenceFieldUpdater seenExceptionsUpdater;

    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater remainingUpdater) {
        this.seenExceptionsUpdater = seenExceptionsUpdater;
        this.remainingUpdater = remainingUpdater;
    }

    @Override
    public final void setSeenExceptions(AggregatingFuture future, Set set) {
        AtomicReferenceFieldUpdater updater;
        // The compare-and-set installs the set only over null; the loop retries only if it failed
        // while the field still reads null, and stops once any set is present without replacing
        // it.
        do {
            updater = this.seenExceptionsUpdater;
        } while (!updater.compareAndSet(future, null, set) && updater.get(future) == null);
    }

    @Override
    public final int decrementRemaining(AggregatingFuture future) {
        // The atomic decrement returns the new value, so exactly one caller sees 0.
        return this.remainingUpdater.decrementAndGet(future);
    }
}
