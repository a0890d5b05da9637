/*
 * Runnable that delivers one captured item to the parent DelayingObserver's downstream through
 * onNext when it runs.
 */
package com.solravia.selvanex;

public final class NextEmitRunnable implements Runnable {
    public final Object item;
    public final DelayingObserver parent;

    public NextEmitRunnable(DelayingObserver parent, Object item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void run() {
        this.parent.downstream.onNext(this.item);
    }
}
