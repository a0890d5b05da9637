/*
 * Combines each incoming value with the latest value held in every slot, passes them to the
 * combiner and forwards the result downstream through HalfSerializer, which uses this object's
 * AtomicInteger value and the shared error collector. The constructor creates one inner observer
 * per slot, giving each this coordinator and its index. The first terminal event sets done,
 * disposes the inner observers and is forwarded once. Errors that arrive after that go to
 * RxJavaPlugins.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CombineLatestCoordinator extends AtomicInteger implements Subscriber, Disposable {

    private static final long serialVersionUID = 1577321883966341961L;
    volatile boolean done;
    final Subscriber downstream;
    final Function7 combiner;
    final ZipArrayInnerObserver[] observers;
    final AtomicReferenceArray<Object> values;
    final AtomicReference<Disposable> upstream;
    final ErrorCollector error;

    /**
     * count sets both the number of inner observers and the length of the values array.
     */
    public CombineLatestCoordinator(Subscriber downstream, Function7 combiner, int count) {
        this.downstream = downstream;
        this.combiner = combiner;
        ZipArrayInnerObserver[] a = new ZipArrayInnerObserver[count];
        for (int i = 0; i < count; i++) {
            a[i] = new ZipArrayInnerObserver(this, i);
        }
        this.observers = a;
        this.values = new AtomicReferenceArray<>(count);
        this.upstream = new AtomicReference<>();
        this.error = new ErrorCollector();
    }

    /**
     * Disposes every inner observer except the one at index; the terminal methods pass -1, which
     * disposes all of them.
     */
    public final void disposeOthers(int index) {
        ZipArrayInnerObserver[] a = observers;
        for (int i = 0; i < a.length; i++) {
            if (i != index) {
                a[i].dispose();
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        for (ZipArrayInnerObserver inner : observers) {
            inner.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        AtomicReferenceArray<Object> ara = values;
        int n = ara.length();
        // args holds the new value at position 0, followed by the slot values; with two slots it
        // has length 3, and the slots fill positions 1 and 2.
        Object[] args = new Object[n + 1];
        args[0] = value;
        int i = 0;
        while (i < n) {
            Object o = ara.get(i);
            // If any slot has no value yet there is nothing to combine, so the incoming value is
            // dropped.
            if (o == null) {
                return;
            }
            args[++i] = o;
        }

        Object v;

        try {
            v = ObjectHelper.requireNonNull(combiner.apply(args), "combiner returned a null value");
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other exception, from the combiner or from the null
            // check, cancels everything and ends the stream with that error.
            Exceptions.throwIfFatal(ex);
            dispose();
            onError(ex);
            return;
        }

        HalfSerializer.onNext(downstream, v, this, error);
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal event cannot reach downstream, so the error goes to the global
        // RxJavaPlugins handler instead.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        disposeOthers(-1);
        HalfSerializer.onError(downstream, t, this, error);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        disposeOthers(-1);
        HalfSerializer.onComplete(downstream, this, error);
    }
}
