/*
 * Passes downstream only the items that satisfy a predicate, in both the push path and the fused
 * pull path. For each item it does not pass on, onNext requests one more from upstream, so the
 * downstream's demand is still met. tryOnNext leaves that choice to a conditional caller.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class FilterSubscriber extends BasicFuseableSubscriber implements ConditionalSubscriber {

    public final ValuePredicate predicate;

    public FilterSubscriber(StreamObserver downstream, ValuePredicate predicate) {
        super(downstream);
        this.predicate = predicate;
    }

    @Override
    public void onNext(Object obj) {
        // False means the item was rejected or arrived after done, and one replacement item is
        // requested.
        if (!tryOnNext(obj)) {
            this.upstream.request(1L);
        }
    }

    @Override
    public Object poll() throws InterruptedException, ExecutionException {
        QueueSubscription queue = this.queue;
        ValuePredicate predicate = this.predicate;
        while (true) {
            // A null from the queue means no item is ready right now, and that null is returned to
            // the caller.
            Object item = queue.poll();
            if (item == null) {
                return null;
            }
            if (predicate.test(item)) {
                return item;
            }
            // In source mode 2 every rejected item is replaced by requesting one more
            if (this.sourceMode == 2) {
                queue.request(1L);
            }
        }
    }

    @Override
    public int requestFusion(int i) {
        return transitiveFusion(i);
    }

    @Override
    public boolean tryOnNext(Object obj) {
        if (this.done) {
            return false;
        }
        int mode = this.sourceMode;
        StreamObserver downstream = this.downstream;
        // In any fused mode the item is not tested here. Downstream gets a null signal and pulls
        // values through poll, where the predicate runs.
        if (mode != 0) {
            downstream.onNext(null);
            return true;
        }
        boolean test;
        try {
            test = this.predicate.test(obj);
        } catch (Throwable th) {
            fail(th);
            return true;
        }
        if (test) {
            downstream.onNext(obj);
        }
        return test;
    }
}
