/*
 * Base for sample operators. The AtomicReference it extends holds the latest main-stream item,
 * while a second subscription to the sampler decides when subclass hooks emit that item. other is
 * disposed on dispose and on main-stream termination, and isDisposed reads only other.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SampleObserver extends AtomicReference
 implements Subscriber, Disposable {

    private static final long serialVersionUID = -3517602651313910099L;
    final Subscriber downstream;
    final ObservableSource2 sampler;
    final AtomicReference<Disposable> other;

    Disposable upstream;

    public SampleObserver(SerializedObserver downstream, ObservableSource2 sampler) {
        this.other = new AtomicReference<>();
        this.downstream = downstream;
        this.sampler = sampler;
    }

    public abstract void emitLast();

    public abstract void completeMain();

    public abstract void emit();

    public void complete() {

        // Stops the main upstream before completeMain, so no further items overwrite the held
        // value while the subclass finishes.
        upstream.dispose();
        completeMain();
    }

    @Override
    public void dispose() {

        // Both sides are torn down: the sampler reference first, then the main upstream.
        DisposableHelper.dispose(other);
        upstream.dispose();
    }

    public void error(Throwable throwable) {
        upstream.dispose();
        downstream.onError(throwable);
    }

    @Override
    public boolean isDisposed() {
        return other.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(other);
        // Main completion stops sampling, and emitLast decides whether the held value still goes
        // out.
        emitLast();
    }

    @Override
    public void onError(Throwable throwable) {
        DisposableHelper.dispose(other);
        downstream.onError(throwable);
    }

    @Override
    public void onNext(Object obj) {
        // Only the newest item is kept. Earlier items that no sample picked up are overwritten and
        // lost.
        lazySet(obj);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
            // The sampler is subscribed only while other is still null, so an earlier dispose,
            // which marks other as disposed, prevents it.
            if (other.get() == null) {
                SampleMainSubscriber subscriber = new SampleMainSubscriber(this);
                sampler.subscribe(subscriber);
            }
        }
    }
}
