/*
 * Flow operator that, for each subscriber, wraps the downstream in a PredicateSubscriber carrying
 * the stored predicate and subscribes that wrapper upstream.
 */
package com.solravia.selvanex;

public final class ObservableWrapSource extends UpstreamFlowOperator {
    public final ValuePredicate predicate;

    public ObservableWrapSource(FlowSource flowSource, ValuePredicate valuePredicate) {
        super(flowSource);
        this.predicate = valuePredicate;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber subscriber) {
        this.source.subscribe(new PredicateSubscriber(subscriber, this.predicate));
    }
}
