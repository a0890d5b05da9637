/*
 * Maybe operator over an observable source that carries a long timeout value. Subscribing wraps
 * the observer in a TimedMaybeObserver given that value, and fusing to an Observable builds a
 * TimedSubscribeOnSource from the same source and timeout.
 */
package com.solravia.selvanex;

public final class TimedSingleSource extends AbstractMaybe implements ObservableConvertible {
    public final ObservableSource2 source;
    public final long timeout;

    public TimedSingleSource(ObservableSource2 observableSource2, long j) {
        this.source = observableSource2;
        this.timeout = j;
    }

    @Override
    public Observable2 fuseToObservable() {
        return RxJavaPlugins.onAssembly(new TimedSubscribeOnSource(this.source, this.timeout, null, false));
    }

    @Override
    public void subscribeActual(MaybeObserver maybeObserver) {
        TimedMaybeObserver observer = new TimedMaybeObserver(maybeObserver, this.timeout);
        this.source.subscribe(observer);
    }
}
