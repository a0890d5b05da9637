/*
 * Emits one Boolean saying whether any upstream item passes the predicate. The first match sets
 * done, disposes upstream, emits TRUE and completes. Completion without a match emits FALSE and
 * then completes. The done flag stops every signal after the terminal one, and late errors go to
 * RxJavaPlugins.onError. dispose and isDisposed delegate to upstream, so they need onSubscribe to
 * have run first.
 */
package com.solravia.selvanex;

public final class PredicateObserver2 implements Subscriber, Disposable {
    public Disposable upstream;
    public boolean done;
    public final Subscriber downstream;
    public final ValuePredicate predicate;

    public PredicateObserver2(Subscriber subscriber, ValuePredicate valuePredicate) {
        this.downstream = subscriber;
        this.predicate = valuePredicate;
    }

    public void dispose() {
        this.upstream.dispose();
    }

    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    public void onComplete() {
        if (!done) {
            this.done = true;
            this.downstream.onNext(Boolean.FALSE);
            this.downstream.onComplete();
        }
    }

    public void onError(Throwable th) {
        if (done) {
            RxJavaPlugins.onError(th);
        } else {
            this.done = true;
            this.downstream.onError(th);
        }
    }

    public void onNext(Object obj) {
        if (!done) {
            boolean test;
            try {
                test = this.predicate.test(obj);
            } catch (Throwable th) {
                // Fatal throwables are rethrown. Any other predicate failure cancels upstream and
                // ends the stream with that error.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            if (test) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(Boolean.TRUE);
                this.downstream.onComplete();
            }
        }
    }

    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
