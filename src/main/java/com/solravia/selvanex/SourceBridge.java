/*
 * Subscribes to the upstream source through a TransformSubscriber. That subscriber wraps the
 * downstream subscriber and this bridge's ElementTransform, with a new one made for each
 * subscription.
 */
package com.solravia.selvanex;

public final class SourceBridge extends AbstractUpstreamSource {
    public final ElementTransform transform;

    public SourceBridge(ObservableSource2 observableSource2, ElementTransform transform) {
        super(observableSource2);
        this.transform = transform;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        this.source.subscribe(new TransformSubscriber(subscriber, this.transform));
    }
}
