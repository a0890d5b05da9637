/*
 * Combining future that ignores every input value and, once all inputs are done, runs the attached
 * task if one is set. releaseResources always drops the input futures but clears the task only
 * when the output future itself is done. interruptTask forwards interruption to the task when one
 * is present.
 */
package com.solravia.selvanex;

public final class ListenableFutureImpl extends CombiningFuture {
    public AbstractTask task;

    public ListenableFutureImpl(EventPayload eventPayload, boolean z, boolean z2) {
        super(eventPayload, z, z2);
    }

    @Override
    public final void collectValue(int i, Object obj) {
    }

    @Override
    public final void onAllInputsDone() {
        AbstractTask abstractTask = this.task;
        if (abstractTask != null) {
            abstractTask.execute();
        }
    }

    @Override
    public final void releaseResources(ReleaseReason reason) {
        Preconditions2.checkNotNull(reason);
        this.inputFutures = null;
        if (reason == ReleaseReason.OUTPUT_FUTURE_DONE) {
            this.task = null;
        }
    }

    @Override
    public final void interruptTask() {
        InterruptibleWork work = this.task;
        if (work != null) {
            work.interrupt();
        }
    }
}
