/*
 * Observers are kept in a copy-on-write array that is replaced by compare-and-set. The source is
 * subscribed with this object as its observer. Its terminal signal swaps the array for the
 * TERMINATED marker, notifies each observer still attached, and leaves value or error for later
 * arrivals.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to its source once, on the first observer, and replays the
 * resulting value or error to every current and later observer.
 */
public final class SingleSubject extends Single implements SingleObserver {

    public final AtomicReference<SingleSubjectObserver[]> observers;

    /**
     * EMPTY and TERMINATED are both empty arrays but distinct instances, and the code tells them
     * apart by identity, so neither may be replaced by a new zero-length array.
     */
    public static final SingleSubjectObserver[] EMPTY = new SingleSubjectObserver[0];

    public static final SingleSubjectObserver[] TERMINATED = new SingleSubjectObserver[0];

    public Object value;
    public Throwable error;

    public final SingleSource source;

    /**
     * Counts subscription attempts; only the one that raises it from 0 subscribes to the source.
     */
    public final AtomicInteger wip;

    public SingleSubject(SingleSource source) {
        this.source = source;
        this.wip = new AtomicInteger();
        this.observers = new AtomicReference<SingleSubjectObserver[]>(EMPTY);
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        SingleSubjectObserver parent = new SingleSubjectObserver(observer, this);
        observer.onSubscribe(parent);

        for (;;) {
            SingleSubjectObserver[] a = observers.get();
            if (a == TERMINATED) {
                Throwable ex = error;
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onSuccess(value);
                }
                return;
            }

            int n = a.length;

            SingleSubjectObserver[] b = new SingleSubjectObserver[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = parent;

            // The observer may have been disposed during onSubscribe before it was added, so it is
            // removed again right after the swap succeeds.
            if (observers.compareAndSet(a, b)) {
                if (parent.isDisposed()) {
                    remove(parent);
                }
                if (wip.getAndIncrement() == 0) {
                    source.subscribe(this);
                }
                return;
            }
        }
    }

    /**
     * Removes the given observer from the current observers array.
     * @param value the observer instance to remove
     */
    public final void remove(SingleSubjectObserver value) {
        for (;;) {

            SingleSubjectObserver[] a = observers.get();
            int n = a.length;
            // An empty array covers both EMPTY and TERMINATED, so removal after termination does
            // nothing.
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == value) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            SingleSubjectObserver[] b;

            if (n == 1) {
                b = EMPTY;
            } else {
                // Copying around the found slot closes the gap: removing B from [A,B,C] copies A,
                // then C into slot 1, giving [A,C].
                b = new SingleSubjectObserver[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // the upstream disposable is not retained
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
        // Swapping in TERMINATED hands back the observers present at that moment; disposed ones
        // are skipped.
        for (SingleSubjectObserver inner : observers.getAndSet(TERMINATED)) {
            if (!inner.isDisposed()) {
                inner.downstream.onSuccess(value);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        for (SingleSubjectObserver inner : observers.getAndSet(TERMINATED)) {
            if (!inner.isDisposed()) {
                inner.downstream.onError(e);
            }
        }
    }

}
