/*
 * Waits for the first signal from an upstream, then subscribes the given single source with a
 * ForwardingSingleObserver built from this object and the downstream. The upstream disposable is
 * held in this AtomicReference. An item disposes it and is then handled like completion, while an
 * error goes downstream directly.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeSingleSubscriber extends AtomicReference implements Subscriber, Disposable {
    private static final long serialVersionUID = -8565274649390031272L;
    /**
     * When signals arrive one at a time, this flag stops source being subscribed twice and sends
     * any later error to RxJavaPlugins.
     */
    boolean done;
    final SingleObserver downstream;
    final SingleSource source;

    public ResumeSingleSubscriber(SingleObserver downstream, SingleSource source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.source.subscribe(new ForwardingSingleObserver(this, this.downstream));
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onNext(Object obj) {
        ((Disposable) get()).dispose();
        // The item value itself is ignored; the wait ends once upstream has been disposed.
        onComplete();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // downstream.onSubscribe runs only when DisposableHelper.set stores the disposable.
        if (DisposableHelper.set(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }
}
