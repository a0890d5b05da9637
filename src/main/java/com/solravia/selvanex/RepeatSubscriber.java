/*
 * Reuses itself as the subscriber for both rounds; firstRound records whether anything has arrived
 * yet, and each new upstream subscription is handed to the ReplaceableSubscription arbiter.
 */
package com.solravia.selvanex;

// Subscribes to the source once more if the first round completed without items.
public final class RepeatSubscriber implements FlowSubscriber {
    public final StreamObserver downstream;
    public boolean firstRound;
    public final Publisher source;
    public final ReplaceableSubscription arbiter;

    public RepeatSubscriber(Publisher source, StreamObserver downstream) {
        super();
        this.downstream = downstream;
        this.source = source;
        this.firstRound = true;
        this.arbiter = new ReplaceableSubscription(false);
    }

    public void onComplete() {
        // Example: an empty source completes, firstRound becomes false and the source is
        // subscribed again; when that round completes, downstream completes. A source that emitted
        // items in its first round completes downstream at once.
        if(this.firstRound) {
            this.firstRound = false;
            this.source.subscribe(this);
            return;
        }

        this.downstream.onComplete();
    }

    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    public void onNext(Object value) {
        if(this.firstRound) {
            this.firstRound = false;
        }

        this.downstream.onNext(value);
    }

    public void onSubscribe(Subscription subscription) {
        this.arbiter.setSubscription(subscription);
    }
}
