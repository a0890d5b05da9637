/*
 * Defers building a replaying connectable flowable until call runs; each call invokes replay on
 * the stored flowable afresh.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class ReplayCallable2 implements Callable {
    public final Flowable flowable;

    public ReplayCallable2(Flowable flowable) {
        this.flowable = flowable;
    }

    @Override // java.util.concurrent.Callable
    public ConnectableFlowable call() {
        ConnectableFlowable replayed;
        replayed = this.flowable.replay();
        return replayed;
    }
}
