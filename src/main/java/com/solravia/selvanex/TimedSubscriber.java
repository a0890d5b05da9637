/*
 * Observer that emits only the element at a zero-based position and then completes. count tracks
 * how many items have passed, and on reaching targetIndex the item is emitted, downstream
 * completes and upstream is disposed. If the source completes first, a non-null defaultValue is
 * emitted; a null one signals NoSuchElementException when errorOnEmpty is set, and otherwise
 * downstream just completes.
 */
package com.solravia.selvanex;

import java.util.NoSuchElementException;

public final class TimedSubscriber implements Observer, Disposable {
    public final Object defaultValue;
    public final Observer downstream;
    public final boolean errorOnEmpty;
    public long count;
    public boolean done;
    public final long targetIndex;
    public Disposable upstream;

    public TimedSubscriber(Observer observer, long targetIndex, Object defaultValue, boolean errorOnEmpty) {
        this.downstream = observer;
        this.targetIndex = targetIndex;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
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
            Observer observer = this.downstream;
            Object value = this.defaultValue;
            if (value == null && this.errorOnEmpty) {
                observer.onError(new NoSuchElementException());
                return;
            }
            if (value != null) {
                observer.onNext(value);
            }
            observer.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        // A terminal error after done goes to RxJavaPlugins, so downstream sees a single terminal
        // event.
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onNext(Object value) {
        if (!this.done) {
            long current = this.count;
            if (current == this.targetIndex) {
                // done is set before disposing, so any item the upstream still delivers is
                // ignored. With targetIndex 2 and items a, b, c, the counter reads 0, 1, then 2 at
                // c, so c is emitted.
                this.done = true;
                this.upstream.dispose();
                Observer observer = this.downstream;
                observer.onNext(value);
                observer.onComplete();
                return;
            }
            this.count = current + 1;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
