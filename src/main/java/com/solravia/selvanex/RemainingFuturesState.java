/*
 * Holds the two pieces of shared state for an aggregating future: the set of failures already seen
 * and the count of inputs still pending. A single static helper chosen at class load performs all
 * atomic updates to them.
 */
package com.solravia.selvanex;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class RemainingFuturesState extends BaseFuture {

    public static final LazyLogger logger = new LazyLogger(RemainingFuturesState.class);

    // Both fields are looked up by name by the field updaters below.
    public volatile Set abloom;
    public volatile int acornShell;

    /**
     * Shared by every instance; AggregatingFuture decrements the count and installs the set only
     * through it.
     */
    public static final AtomicHelper helper;

    static {
        AtomicHelper atomicHelper;
        Throwable failure = null;
        try {
            // The reflective field updaters are preferred; they need the field names and types to
            // match exactly.
            atomicHelper = new UpdaterAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(RemainingFuturesState.class, Set.class, "abloom"), AtomicIntegerFieldUpdater.newUpdater(RemainingFuturesState.class, "acornShell"));
        } catch (Throwable e) {
            failure = e;
            // If the updaters cannot be built, a lock-based helper gives the same behaviour, only
            // more slowly.
            atomicHelper = new SynchronizedAtomicHelper();
        }
        helper = atomicHelper;
        // The failure is logged only after the helper is assigned, so the class still loads and
        // stays usable.
        if (failure != null) {
            logger.get().log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
        }
    }
}
