/*
 * When run, delivers the stored value to the owner's downstream onSuccess on whichever thread
 * executes it; every run delivers it again.
 */
package com.solravia.selvanex;

public final class SuccessNotifyRunnable implements Runnable {
    public final DelayedSuccessObserver owner;
    public final Object value;

    public SuccessNotifyRunnable(DelayedSuccessObserver delayedSuccessObserver, Object obj) {
        this.owner = delayedSuccessObserver;
        this.value = obj;
    }

    @Override
    public void run() {
        this.owner.downstream.onSuccess(this.value);
    }
}
