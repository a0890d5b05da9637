/*
 * Coordinates a zip over several maybe sources: one inner observer and one value slot per source,
 * with the integer state starting at the source count. dispose sets the count to 0 and disposes
 * every inner observer, while disposeExcept disposes all inner observers but one.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator extends AtomicInteger implements Disposable {
    private static final long serialVersionUID = -5556924161382950569L;
    final MaybeObserver downstream;
    final Function7 zipper;
    final ZipMaybeObserver[] observers;
    final Object[] values;

    public ZipCoordinator(MaybeObserver maybeObserver, int i, Function7 function7) {
        super(i);
        this.downstream = maybeObserver;
        this.zipper = function7;
        ZipMaybeObserver[] zipObservers = new ZipMaybeObserver[i];
        for (int index = 0; index < i; index++) {
            zipObservers[index] = new ZipMaybeObserver(this, index);
        }
        this.observers = zipObservers;
        this.values = new Object[i];
    }

    /**
     * With 4 observers and i = 1, the first loop disposes index 0 and the while loop disposes 2
     * and 3, leaving 1 untouched.
     */
    public final void disposeExcept(int i) {
        ZipMaybeObserver[] zipObservers = this.observers;
        int length = zipObservers.length;
        for (int index = 0; index < i; index++) {
            zipObservers[index].dispose();
        }
        while (true) {
            i++;
            if (i < length) {
                zipObservers[i].dispose();
            } else {
                return;
            }
        }
    }

    public void dispose() {
        // Only the call that still sees a positive count disposes the observers, and the 0 it
        // writes makes later calls do nothing.
        if (getAndSet(0) > 0) {
            for (ZipMaybeObserver observer : this.observers) {
                observer.dispose();
            }
        }
    }

    public boolean isDisposed() {
        // A count of 0 or less means disposed, so a coordinator built for 0 sources reports
        // disposed from the start.
        return get() <= 0;
    }
}
