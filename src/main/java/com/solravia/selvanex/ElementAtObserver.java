/*
 * Waits for the element at a zero-based position in an upstream sequence and reports it to a
 * single-value observer, falling back to a default or an error when the sequence ends early. The
 * done flag keeps downstream to at most one terminal call. onSubscribe must run before dispose or
 * isDisposed, since both use upstream.
 */
package com.solravia.selvanex;

import java.util.NoSuchElementException;

public final class ElementAtObserver implements Observer, Disposable {
    public Disposable upstream;
    public long count;
    public boolean done;
    public final SingleObserver downstream;
    public final long index;
    public final Object defaultValue;

    public ElementAtObserver(SingleObserver downstream, long index, Object defaultValue) {
        this.downstream = downstream;
        this.index = index;
        this.defaultValue = defaultValue;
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
        if (!this.done) {
            this.done = true;
            SingleObserver downstream = this.downstream;
            Object defaultValue = this.defaultValue;
            if (defaultValue != null) {
                downstream.onSuccess(defaultValue);
                return;
            }
            downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void onError(Throwable th) {
        // An error that arrives after a terminal signal goes to RxJavaPlugins instead of
        // downstream.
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
        long count = this.count;
        // With index 2, elements a and b raise count to 2, so the third element c is emitted.
        // Disposing upstream first stops any further items.
        if (count == this.index) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onSuccess(obj);
            return;
        }
        this.count = count + 1L;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
