/*
 * Flowable subscriber that waits for its upstream to complete or emit its first item, then
 * subscribes the stored SingleSource and lets a SingleResumeObserver deliver that Single's outcome
 * downstream. An upstream error goes straight downstream instead, and the done flag lets at most
 * one of these outcomes happen.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchOnCompleteSubscriber extends AtomicReference implements FlowSubscriber, Disposable {
    private static final long serialVersionUID = -8565274649390031272L;
    boolean done;
    final SingleObserver downstream;
    final SingleSource source;
    Subscription upstream;

    public SwitchOnCompleteSubscriber(SingleObserver singleObserver, SingleSource singleSource) {
        this.downstream = singleObserver;
        this.source = singleSource;
    }

    @Override
    public void dispose() {
        // Cancels the Flowable side first, then disposes whatever Disposable this AtomicReference
        // holds.
        this.upstream.cancel();
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.source.subscribe(new SingleResumeObserver(this, this.downstream));
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            RxJavaPlugins.onError(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    @Override
    public void onNext(Object obj) {
        // The first item is enough: the upstream is cancelled and the Single starts as if the
        // upstream had completed.
        this.upstream.cancel();
        onComplete();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Requests an unbounded amount, since items only trigger completion and need no flow
            // control.
            subscription.request(Long.MAX_VALUE);
        }
    }
}
