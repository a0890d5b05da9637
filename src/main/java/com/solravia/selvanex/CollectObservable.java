/*
 * Calls the supplier on every subscription, so each subscriber gets its own collection. A
 * CollectObserver holding the downstream subscriber, the collector and that collection is then
 * subscribed to the upstream source.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Collects the values of the source sequence into
 * a user-defined collection via a collector callback.
 */
public final class CollectObservable extends UpstreamObservable {

    public final Function7 collector;

    public final Callable collectionSupplier;

    public CollectObservable(
            ObservableSource2 source,
            Function7 collector,
            Callable<? extends Collection<Object>> collectionSupplier
    ) {
        super(source);
        this.collector = collector;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        Collection u;
        // A supplier that throws or returns null ends this subscription before the source is
        // touched. Fatal errors are rethrown, and any other failure reaches the observer as an
        // error with an empty disposable.
        try {
            u = (Collection) ObjectHelper.requireNonNull(collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        CollectObserver collectObserver = new CollectObserver(
                observer, collector, u);
        source.subscribe(collectObserver);
    }

}
