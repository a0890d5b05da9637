/*
 * Defers choosing a SingleSource until subscription. Each subscriber calls the supplier once and
 * is then subscribed to the source it returns, so every subscriber can get a fresh source.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class SingleDefer extends Single {
    public final Callable supplier;

    public SingleDefer(Callable<? extends SingleSource> callable) {
        this.supplier = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        SingleSource singleSource;
        try {
            // A null source is turned into an exception and follows the same error path as a
            // throwing supplier.
            singleSource = (SingleSource) ObjectHelper.requireNonNull(this.supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable error) {
            // Fatal errors are rethrown here; all others are delivered to the observer.
            Exceptions.throwIfFatal(error);
            // The observer receives an already-disposed subscription followed by the error, so it
            // never hangs waiting for a result.
            EmptyDisposable.error(error, singleObserver);
            return;
        }
        singleSource.subscribe(singleObserver);
    }
}
