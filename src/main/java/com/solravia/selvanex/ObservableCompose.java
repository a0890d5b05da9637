/*
 * On each subscribe, wraps the downstream observer in a SubscriberImpl carrying the Function7
 * combiner and subscribes that wrapper to the source Publisher. Items therefore pass from the
 * source through the wrapper to the observer.
 */
package com.solravia.selvanex;

public final class ObservableCompose extends AbstractFlowable {
    public final Publisher source;
    public final Function7 combiner;

    public ObservableCompose(Publisher source, Function7 combiner) {
        this.source = source;
        this.combiner = combiner;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        this.source.subscribe(new SubscriberImpl(observer, this.combiner));
    }
}
