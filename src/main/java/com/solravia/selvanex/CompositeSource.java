/*
 * Filters an upstream Flowable by wrapping each subscriber in a PredicateSubscriber that holds the
 * predicate, and subscribing that wrapper to the source.
 */
package com.solravia.selvanex;

public final class CompositeSource extends UpstreamFlowable {
    public final ValuePredicate predicate;

    public CompositeSource(Flowable source, ValuePredicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        PredicateSubscriber parent = new PredicateSubscriber(observer, this.predicate);
        this.source.subscribe(parent);
    }
}
