/*
 * Holds a Disposable for a DelayedSubscriberParent in this atomic reference. accept stores the
 * incoming disposable, and run hands this object to parent.timeout.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedSubscriber2 extends AtomicReference implements Runnable, ThrowingConsumer {
    private static final long serialVersionUID = -4552101107598366241L;
    boolean connected;
    boolean disconnectedEarly;
    final DelayedSubscriberParent parent;
    long subscriberCount;
    Disposable timer;

    @Override
    public void accept(Object obj) {
        // The untyped overload casts to Disposable; any other argument throws ClassCastException.
        accept((Disposable) obj);
    }

    public DelayedSubscriber2(DelayedSubscriberParent delayedSubscriberParent) {
        this.parent = delayedSubscriberParent;
    }

    public void accept(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
        // The flag is read while holding the parent's lock. When disconnectedEarly is set, the
        // parent's source is told to reset against this disposable.
        synchronized (this.parent) {
            if (this.disconnectedEarly) {
                ((Resettable) this.parent.source).resetIf(disposable);
            }
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.parent.timeout(this);
    }
}
