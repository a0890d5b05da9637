/*
 * Flowable stage that wraps each downstream StreamObserver in a new BridgeSubscriber and
 * subscribes it to the upstream source, adding no state of its own.
 */
package com.solravia.selvanex;

public final class ObserverBridgeFlowable extends UpstreamFlowable {
    @Override
    public final void subscribeActual(StreamObserver flowSubscriber) {
        BridgeSubscriber subscriber;
        subscriber = new BridgeSubscriber(flowSubscriber);
        source.subscribe(subscriber);
    }

    public ObserverBridgeFlowable(Flowable flowable) {
        super(flowable);
    }
}
