/*
 * Subscribes the source once per downstream observer, wrapping each observer in a new
 * SourceObserver.
 */
package com.solravia.selvanex;

public final class SubscribeOperator extends UpstreamFlowable {

    public SubscribeOperator(Flowable source) {
        super(source);
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        SourceObserver os = new SourceObserver(observer);
        source.subscribe(os);
    }
}
