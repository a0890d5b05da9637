package com.solravia.selvanex;

public final class NeverObservable extends ReactiveSource {

    /**
     * Stateless, so one shared instance serves every subscriber.
     */
    public static final ReactiveSource INSTANCE = new NeverObservable();

    // Never emits; only hands the observer a disposable that never completes.
    @Override
    public final void subscribeActual(SourceObserver observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
