/*
 * Sits between an upstream source and a downstream subscriber, testing each item and reducing the
 * whole sequence to one Boolean. The done flag guards every callback, so the result and one
 * terminal event reach downstream at most once. onSubscribe must run first, because it sets
 * upstream, which dispose, isDisposed and onNext rely on.
 */
package com.solravia.selvanex;

/**
 * Emits true when every item passes the predicate, or false at the first item that fails it.
 */
public final class FilterObserver2 implements Subscriber, Disposable {
    public final Subscriber downstream;

    public boolean done;
    public final ValuePredicate predicate;
    public Disposable upstream;

    public FilterObserver2(Subscriber subscriber, ValuePredicate predicate) {
        this.downstream = subscriber;
        this.predicate = predicate;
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
        // If upstream completes with no failing item, including an empty sequence, the result is
        // TRUE.
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onNext(Boolean.TRUE);
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // An error that arrives after the result was emitted goes to the global RxJavaPlugins
        // handler instead of downstream.
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        if (this.done) {
            return;
        }
        boolean passed;
        try {
            passed = this.predicate.test(obj);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // When the predicate throws, upstream is cancelled before the error is reported, so no
            // further items arrive.
            this.upstream.dispose();
            onError(th);
            return;
        }
        if (passed) {
            return;
        }
        // done is set before disposing upstream, so any later onNext or onComplete is ignored.
        this.done = true;
        this.upstream.dispose();
        this.downstream.onNext(Boolean.FALSE);
        this.downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second upstream and keeps the first one in place.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
