/*
 * Combines a main source with secondary sources through a LatestFromCoordinator that is given
 * zipper. The secondary sources come either as a fixed array or from an Iterable that is read at
 * each subscribe. Secondary sources are subscribed first and the main source last, and that loop
 * stops early once the coordinator is disposed or done. With no secondary sources, the observer
 * goes to a MappedSourceObservable over the main source instead.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class ZipArrayObservable extends UpstreamObservable {

    public final ObservableSource2[] sources;

    public final Iterable<? extends ObservableSource2> sourcesIterable;

    public final Function7 zipper;

    public ZipArrayObservable(ObservableSource2 source,
                              ObservableSource2[] sources, Function7 zipper) {
        super(source);
        this.sources = sources;
        this.sourcesIterable = null;
        this.zipper = zipper;
    }

    public ZipArrayObservable(ObservableSource2 source,
                              Iterable<? extends ObservableSource2> sourcesIterable, Function7 zipper) {
        super(source);
        this.sources = null;
        this.sourcesIterable = sourcesIterable;
        this.zipper = zipper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void subscribeActual(Observer observer) {
        ObservableSource2[] sources;
        int count;
        if (this.sources == null) {
            sources = new ObservableSource2[8];
            count = 0;
            try {
                for (ObservableSource2 p : sourcesIterable) {
                    if (count == sources.length) {
                        // Grows the buffer by half each time it fills, from 8 to 12 to 18; the
                        // starting size of 8 keeps count >> 1 above zero.
                        ObservableSource2[] b = new ObservableSource2[count + (count >> 1)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = p;
                }
            } catch (Throwable e) {
                // A failure while iterating reaches the observer through EmptyDisposable.error,
                // and no source is subscribed.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
        } else {
            sources = this.sources;
            count = sources.length;
        }

        if (count == 0) {
            new MappedSourceObservable(source, new DeferredArraySupplier(this)).subscribeActual(observer);
            return;
        }

        LatestFromCoordinator coordinator = new LatestFromCoordinator(observer, zipper, count);
        // The observer receives the coordinator before any source is subscribed, so it can dispose
        // it while the subscriptions are still being made.
        observer.onSubscribe(coordinator);
        ZipArrayInnerObserver[] io = coordinator.observers;
        AtomicReference<Disposable> upstream = coordinator.upstream;
        for (int i = 0; i < count; i++) {
            if (DisposableHelper.isDisposed(upstream.get()) || coordinator.done) {
                break;
            }
            sources[i].subscribe(io[i]);
        }
        source.subscribe(coordinator);
    }
}
