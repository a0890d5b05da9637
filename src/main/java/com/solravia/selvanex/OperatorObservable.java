/*
 * On each subscription, wraps the observer together with the mapper and predicate and subscribes
 * that wrapper to the source; a ConditionalSubscriber gets a FilterConditionalSubscriber, and any
 * other observer a FilterSubscriber.
 */
package com.solravia.selvanex;

public final class OperatorObservable extends AbstractFlowableOperator {
    public final Function7 mapper;
    public final PairPredicate predicate;

    public OperatorObservable(Flowable source, Function7 function7, PairPredicate predicate) {
        super(source);
        this.mapper = function7;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        if (observer instanceof ConditionalSubscriber) {
            this.source.subscribe(new FilterConditionalSubscriber((ConditionalSubscriber) observer, this.mapper, this.predicate));
        } else {
            this.source.subscribe(new FilterSubscriber(observer, this.mapper, this.predicate));
        }
    }
}
