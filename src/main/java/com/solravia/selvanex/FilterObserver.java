/*
 * Passes items downstream while the predicate holds, and ends the stream at the first item that
 * fails it by disposing upstream and completing downstream. Once done is set, later onNext,
 * onError and onComplete calls are kept from downstream.
 */
package com.solravia.selvanex;

public final class FilterObserver implements Subscriber, Disposable {
    public final Subscriber downstream;
    public final ValuePredicate predicate;
    public Disposable upstream;
    public boolean done;

    public FilterObserver(Subscriber actual, ValuePredicate predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate refuses d when upstream is already set, so only the first subscription is kept
        // and forwarded.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        boolean b;
        try {
            b = this.predicate.test(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            this.upstream.dispose();
            onError(ex);
            return;
        }
        if (b) {
            this.downstream.onNext(t);
        } else {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors that arrive after the stream has ended go to the RxJavaPlugins global handler
        // instead of downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        this.downstream.onComplete();

    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
