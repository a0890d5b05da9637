/*
 * Handles the timer signal for one debounced item. It holds the item's value and the index the
 * parent gave it. It emits the value downstream only if the parent has not moved to a newer index.
 * The first onNext or onComplete triggers emit. An error is forwarded to the parent once, and
 * later errors go to RxJavaPlugins.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebounceObserver extends AbstractDisposableObserver {
    public final long index;
    public final Object mValue;
    public final DebounceSourceObserver parent;
    public final AtomicBoolean fired = new AtomicBoolean();
    /**
     * Set by the first terminal or value signal, so any signal after it is ignored.
     */
    public boolean mDone = false;

    public DebounceObserver(DebounceSourceObserver parent, long index, Object value) {
        this.parent = parent;
        this.index = index;
        this.mValue = value;
    }

    // Emits the value at most once, and only if no newer item has replaced it in the parent.
    public final void emit() {
        // The atomic flip makes emit run its body at most once even if it is called from several
        // paths or threads.
        boolean compareAndSet = this.fired.compareAndSet(false, true);
        DebounceSourceObserver parent = this.parent;
        if (compareAndSet) {
            long index = this.index;
            Object value = this.mValue;
            // A newer item bumps parent.index; with this index 3 and the parent at 4, the stale
            // value is dropped.
            if (index == parent.index) {
                parent.downstream.onNext(value);
            }
        }
    }

    @Override
    public void onComplete() {
        if (this.mDone) {
            return;
        }
        this.mDone = true;
        emit();
    }

    @Override
    public void onError(Throwable error) {
        if (this.mDone) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.mDone = true;
        this.parent.onError(error);
    }

    @Override
    public void onNext(Object value) {
        if (this.mDone) {
            return;
        }
        this.mDone = true;
        // Disposes the timer source before emitting, so no further signals from it reach this
        // observer.
        dispose();
        emit();
    }
}
