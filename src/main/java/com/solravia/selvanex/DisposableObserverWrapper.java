/*
 * Sits between an upstream source and a Subscriber, passing on completion and errors but dropping
 * every item, and exposing the upstream's disposable as its own.
 */
package com.solravia.selvanex;

public final class DisposableObserverWrapper implements Subscriber, Disposable {
    public Disposable upstream;
    public final Subscriber downstream;

    public DisposableObserverWrapper(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onNext(Object obj) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // upstream must be set before downstream.onSubscribe(this), because the downstream may
        // call dispose or isDisposed inside that call and both read upstream.
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
    }
}
