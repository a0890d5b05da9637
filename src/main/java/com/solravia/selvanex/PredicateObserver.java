package com.solravia.selvanex;

/**
 * Tests each upstream value against a predicate and emits a single Boolean: TRUE as soon as one
 * value matches, or FALSE if the source completes with none. The done flag lets only one of
 * success, failure or error through. Storing r93.CANCELLED in upstream on every terminal path is
 * what makes isDisposed report true afterwards.
 */
public final class PredicateObserver implements FlowSubscriber, ez {
    public o93 upstream;
    public boolean done;
    public final a43 downstream;
    public final ValuePredicate predicate;

    public PredicateObserver(a43 downstream, ValuePredicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        // The marker replaces the real subscription so later calls see this observer as disposed.
        this.upstream = r93.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == r93.CANCELLED;
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.upstream = r93.CANCELLED;
            this.downstream.onSuccess(Boolean.FALSE);
        }

    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            // Errors that arrive after a result has been sent cannot go downstream, so they are
            // passed to ns2.
            ns2.onError(error);
        } else {
            this.done = true;
            this.upstream = r93.CANCELLED;
            this.downstream.onError(error);
        }

    }

    @Override
    public void onNext(Object value) {
        if (!this.done) {
            boolean matched;
            try {
                matched = this.predicate.test(value);
            } catch (Throwable e) {
                // If the predicate throws, the source is cancelled and the error goes downstream,
                // since done is still false at that point.
                j20.throwIfFatal(e);
                this.upstream.cancel();
                this.upstream = r93.CANCELLED;
                this.onError(e);
                return;
            }

            if (matched) {
                // A match ends the search early: done blocks any later items, and the source is
                // cancelled because the answer cannot change.
                this.done = true;
                this.upstream.cancel();
                this.upstream = r93.CANCELLED;
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

    }

    @Override
    public void onSubscribe(o93 subscription) {
        if (r93.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // All items are requested at once, because a match can come at any position.
            subscription.request(Long.MAX_VALUE);
        }

    }
}
