/*
 * On each subscription, gets a new connectable source from the factory and lets the selector build
 * the stream the subscriber actually sees. It subscribes that stream and only then connects the
 * connectable.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

// Multicasts a connectable source from the factory through the selector, then connects it
public final class ConnectableSelectorObservable extends Observable2 {
    public final Callable factory;
    public final Function7 selector;

    public ConnectableSelectorObservable(Callable callable, Function7 function7) {
        factory = callable;
        selector = function7;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        Replay connectable;
        ObservableSource2 source;
        try {
            connectable = (Replay) ObjectHelper.requireNonNull(factory.call(), "The connectableFactory returned a null ConnectableObservable");
            source = (ObservableSource2) ObjectHelper.requireNonNull(selector.apply(connectable), "The selector returned a null ObservableSource");

        } catch (Throwable ex) {
            // Fatal throwables are rethrown. Any other failure from the factory or selector,
            // including a null result, goes to the observer as an immediate error.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        ResourceObserver srs = new ResourceObserver(observer);
        source.subscribe(srs);

        // Connect runs last so the selector's stream is already subscribed before the shared
        // source starts emitting.
        connectable.connect(new ConnectableCallbackObserver(srs));
    }
}
