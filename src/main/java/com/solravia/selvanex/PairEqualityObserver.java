/*
 * One of two observers that share a values array, a counter and a disposable set, and together
 * report whether two single results are equal. Each success stores its value at its own index. The
 * success that raises the counter to 2 compares the two values and emits the Boolean.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;

public final class PairEqualityObserver implements SingleObserver {
    public final int index;
    public final CompositeDisposable set;
    public final Object[] values;
    public final SingleObserver downstream;
    public final AtomicInteger count;

    public PairEqualityObserver(int index, CompositeDisposable set, Object[] values, SingleObserver downstream, AtomicInteger count) {
        this.index = index;
        this.set = set;
        this.values = values;
        this.downstream = downstream;
        this.count = count;
    }

    @Override
    public void onError(Throwable th) {
        AtomicInteger count;
        int current;
        // The loop claims the counter by setting it to 2. If it is already 2 or more, a result or
        // an error was already delivered, so this error goes to RxJavaPlugins. After an early
        // error, a late success raises the counter to 3 and emits nothing.
        do {
            count = this.count;
            current = count.get();
            if (current >= 2) {
                RxJavaPlugins.onError(th);
                return;
            }
        } while (!count.compareAndSet(current, 2));
        this.set.dispose();
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.set.add(disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        Object[] values = this.values;
        values[this.index] = obj;
        if (this.count.incrementAndGet() == 2) {
            Boolean isEqual = ObjectHelper.equals(values[0], values[1]);
            this.downstream.onSuccess(isEqual);
        }
    }
}
