/*
 * Subscribes a MapSubscriber to the upstream Flowable, passing it the extra Publisher, the
 * Function7 mapper and the prefetch amount. The downstream is wrapped in a SerializedSubscriber
 * before that, so the MapSubscriber emits only through the wrapper.
 */
package com.solravia.selvanex;

public final class MapPrefetchFlowable extends FlowableWithUpstream {
    public final Publisher source;
    public final Function7 mapper;
    public final int prefetch;

    public MapPrefetchFlowable(Flowable flowable, Publisher publisher, Function7 function7, int i) {
        super(flowable);
        this.source = publisher;
        this.mapper = function7;
        this.prefetch = i;
    }

    @Override
    public final void subscribeActual(StreamObserver streamObserver) {
        SerializedSubscriber serializedSubscriber = new SerializedSubscriber(streamObserver);
        this.upstream.subscribe(new MapSubscriber(serializedSubscriber, this.source, this.mapper, this.prefetch));
    }
}
