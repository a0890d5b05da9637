/*
 * Turns a Flowable into a Completable that subscribes to the source through DisposableSubscriber2,
 * and can hand back a Flowable wrapper of the same source through fuseToFlowable.
 */
package com.solravia.selvanex;

public final class ObservableAsFlowable extends Completable implements FlowableConvertible {
    public final Flowable source;

    public ObservableAsFlowable(Flowable source) {
        this.source = source;
    }

    @Override
    public Flowable fuseToFlowable() {
        // Each call builds a new wrapper and passes it through RxJavaPlugins.onAssembly.
        return RxJavaPlugins.onAssembly(new SubscribingObservable(this.source));
    }

    @Override
    public final void subscribeActual(CompletableObserver cs) {
        this.source.subscribe(new DisposableSubscriber2(cs));
    }
}
