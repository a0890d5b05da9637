/*
 * Bridges a disposable-based source to a StreamObserver. Every signal is passed straight
 * downstream. The forwarder hands itself over as the Subscription, so a downstream cancel disposes
 * the upstream handle.
 */
package com.solravia.selvanex;

public final class ForwardingSubscriber implements Subscriber, Subscription {
    public final StreamObserver downstream;
    public Disposable upstream;

    public ForwardingSubscriber(StreamObserver observer) {
        this.downstream = observer;
    }

    @Override
    public void cancel() {
        // Requires onSubscribe to have run first; before that, upstream is null and cancel throws
        // NullPointerException.
        this.upstream.dispose();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stores the handle before notifying downstream, so a cancel issued from within downstream
        // onSubscribe can already dispose it.
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
    }

    // Requests are ignored; items are forwarded as they arrive.
    @Override
    public void request(long n) {
    }
}
