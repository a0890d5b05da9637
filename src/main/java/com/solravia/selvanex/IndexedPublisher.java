/*
 * Subscribes to the upstream source through a PublisherIndexed wrapper that carries the index
 * fixed at construction.
 */
package com.solravia.selvanex;

public final class IndexedPublisher extends StreamSourceWithUpstream {

    public final int index;

    public IndexedPublisher(StreamSource s, int index) {
        super(s);
        this.index = index;
    }

    @Override
    public void subscribeActual(Subscriber s) {
        source.subscribe(
                new PublisherIndexed(s, index));
    }
}
