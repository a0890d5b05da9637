/*
 * Acts as both subscriber and subscription between upstream and downstream: request and cancel
 * from downstream go straight to upstream, and done ensures that at most one terminal signal
 * reaches downstream.
 */
package com.solravia.selvanex;

// Passes items on and completes after the first item that matches the predicate.
public final class TakeWhileSubscriber implements FlowSubscriber, Subscription {
    public boolean done;
    public final StreamObserver downstream;
    public final ValuePredicate predicate;
    public Subscription upstream;

    public TakeWhileSubscriber(StreamObserver downstream, ValuePredicate predicate) {
        super();
        this.downstream = downstream;
        this.predicate = predicate;
    }

    public void cancel() {
        this.upstream.cancel();
    }

    public void onComplete() {
        if(!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    public void onError(Throwable error) {
        if(this.done) {
            GlobalErrorHandler.onError(error);
            return;
        }

        this.done = true;
        this.downstream.onError(error);
    }

    public void onNext(Object value) {
        if(this.done) {
            return;
        }

        // The item is emitted before the test, so the matching item is included; with the
        // predicate x > 2 and input 1, 3, 5, downstream gets 1 and 3 and then completion.
        this.downstream.onNext(value);
        try {
            if(!this.predicate.test(value)) {
                return;
            }
        }
        catch(Throwable error) {
            // A throwing predicate cancels upstream and, since done is still false, fails
            // downstream through onError.
            ThrowableChecks.throwIfFatal(error);
            this.upstream.cancel();
            this.onError(error);
            return;
        }

        this.done = true;
        this.upstream.cancel();
        this.downstream.onComplete();
    }

    public void onSubscribe(Subscription subscription) {
        // If validate returns false, the subscription is not stored and downstream is not
        // notified.
        if(SubscriptionValidation.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    public void request(long count) {
        this.upstream.request(count);
    }
}
