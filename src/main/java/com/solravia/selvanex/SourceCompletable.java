/*
 * Completable that reports only the termination of an ObservableSource: each subscriber is wrapped
 * in an IgnoreElementsObserver, and fuseToObservable offers the same source as an Observable built
 * from IgnoreElementsObservable and passed through RxJavaPlugins.onAssembly.
 */
package com.solravia.selvanex;

public final class SourceCompletable extends Completable implements ObservableConvertible {
    public final ObservableSource source;

    public SourceCompletable(ObservableSource observableSource) {
        this.source = observableSource;
    }

    @Override
    public Observable fuseToObservable() {
        return RxJavaPlugins.onAssembly(new IgnoreElementsObservable(this.source));
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new IgnoreElementsObserver(completableObserver));
    }
}
