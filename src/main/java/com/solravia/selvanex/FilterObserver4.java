/*
 * Drops items that fail a ValuePredicate. It filters both on the push path in onNext and on the
 * fused pull path in poll, so a rejected item is never delivered by either route.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class FilterObserver4 extends BasicFuseableObserver {
    public final ValuePredicate predicate;

    public FilterObserver4(Subscriber actual, ValuePredicate predicate) {
        super(actual);
        this.predicate = predicate;
    }

    @Override // com.solravia.selvanex.Subscriber
    public void onNext(Object t) {
        // In a fused mode the items wait in the queue, so only a null wake-up is forwarded here
        // and filtering happens later in poll.
        if (this.sourceMode != 0) {
            this.downstream.onNext(null);
            return;
        }
        boolean passed;
        try {
            passed = this.predicate.test(t);
        } catch (Throwable e) {
            // A throwing predicate ends the stream through fail, and the item is not forwarded.
            fail(e);
            return;
        }
        if (passed) {
            this.downstream.onNext(t);
        }
    }

    @Override // com.solravia.selvanex.QueueDisposable
    public int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }

    @Override
    public Object poll() throws InterruptedException, ExecutionException {
        Object v;
        // Discards rejected items until one passes or the queue returns null. Exceptions from the
        // predicate propagate to the caller of poll.
        do {
            v = this.queue.poll();
        } while (v != null && !this.predicate.test(v));
        return v;
    }
}
