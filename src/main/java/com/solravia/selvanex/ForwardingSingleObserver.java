/*
 * Forwards success and error signals to a downstream observer. It does not pass on the
 * subscription; instead it stores each received subscription in a shared atomic reference.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSingleObserver implements SingleResultObserver {
    public final SingleResultObserver downstream;
    public final AtomicReference reference;

    public ForwardingSingleObserver(AtomicReference<DisposableResource> atomicReference, SingleResultObserver singleObserver) {
        this.reference = atomicReference;
        this.downstream = singleObserver;
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        // Stores the subscription in the shared reference through DisposableResources.replace;
        // downstream.onSubscribe is never called from here.
        DisposableResources.replace(this.reference, disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
