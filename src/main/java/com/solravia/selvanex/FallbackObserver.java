/*
 * Chains a completable into a follow-up publisher. The completable's disposable is stored first,
 * and its completion subscribes this same object to the other publisher, whose items, errors and
 * completion then pass to the downstream. Requests made before the publisher's subscription
 * arrives are kept in requested and handed on by the deferred helpers. Cancel disposes the
 * completable and cancels the publisher subscription held in this reference.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FallbackObserver extends AtomicReference implements FlowSubscriber, CompletableObserver, Subscription {
    private static final long serialVersionUID = -8948264376121066672L;
    Disposable upstream;
    final StreamObserver downstream;
    Publisher other;
    final AtomicLong requested;

    @Override
    public void onSubscribe(Disposable disposable) {
        // A second completable subscription fails validation, so the downstream receives this
        // object as its subscription only once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        SubscriptionHelper.deferredSetOnce(this, this.requested, subscription);
    }

    public FallbackObserver(Publisher publisher, StreamObserver streamObserver) {
        this.downstream = streamObserver;
        this.other = publisher;
        this.requested = new AtomicLong();
    }

    public void cancel() {
        this.upstream.dispose();
        SubscriptionHelper.cancel(this);
    }

    // Switches to the other publisher once the completable finishes.
    public void onComplete() {
        Publisher publisher = this.other;
        // other is null only after the switch, so this completion comes from the publisher and
        // ends the stream.
        if (publisher == null) {
            this.downstream.onComplete();
            return;
        }
        // Cleared before subscribing so that the publisher's own onComplete takes the branch above
        // instead of subscribing again.
        this.other = null;
        publisher.subscribe(this);
    }

    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    public void request(long n) {
        SubscriptionHelper.deferredRequest(this, this.requested, n);
    }
}
