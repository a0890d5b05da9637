/*
 * Buffers items from one source in a single-producer single-consumer queue and signals a
 * ParentDrainer after every event. All consumption is left to the parent's drain.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber implements md2 {
    /**
     * Volatile so a drain on another thread sees completion. onError writes error before setting
     * done, so a reader that sees done also sees the error.
     */
    public volatile boolean done;
    public Throwable error;
    public final ParentDrainer parent;
    public final SpscQueue queue;
    public final AtomicReference subscription = new AtomicReference();

    public QueueSubscriber(ParentDrainer parentDrainer, int bufferSize) {
        this.parent = parentDrainer;
        // The queue is created with bufferSize before any event can arrive, so onNext always has
        // somewhere to offer.
        this.queue = new SpscQueue(bufferSize);
    }

    public void dispose() {
        gz.dispose(this.subscription);
    }

    @Override
    public void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void onError(Throwable th) {
        this.error = th;
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void onNext(Object obj) {
        this.queue.offer(obj);
        this.parent.drain();
    }

    @Override
    public void onSubscribe(ez disposable) {
        // setOnce keeps only the first disposable stored in the reference.
        gz.setOnce(this.subscription, disposable);
    }
}
