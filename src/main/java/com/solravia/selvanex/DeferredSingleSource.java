/*
 * Maybe operator that does nothing until subscribeActual runs. It then wraps the downstream
 * observer in a NotificationMappingObserver carrying the success mapper, the error mapper and the
 * Callable, and subscribes that wrapper to the upstream source. Each subscriber gets its own
 * wrapper.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class DeferredSingleSource extends UpstreamMaybeOperator {
    public final Callable supplier;
    public final ValueMapper onSuccessMapper;
    public final ValueMapper onErrorMapper;

    public DeferredSingleSource(Subscribable subscribable, ValueMapper onSuccessMapper, ValueMapper onErrorMapper, Callable<? extends Subscribable> callable) {
        super(subscribable);
        this.onSuccessMapper = onSuccessMapper;
        this.onErrorMapper = onErrorMapper;
        this.supplier = callable;
    }

    @Override
    public final void subscribeActual(MaybeValueObserver maybeObserver) {
        this.source.subscribe(new NotificationMappingObserver(maybeObserver, this.onSuccessMapper, this.onErrorMapper, this.supplier));
    }
}
