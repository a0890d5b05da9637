/*
 * Applies a mapper to an upstream source, choosing for each subscription between a direct shortcut
 * and a full mapping subscriber.
 */
package com.solravia.selvanex;

public final class ScalarMapObservable extends UpstreamObservable {
    public final int bufferSize;
    public final boolean delayError;

    public final ValueMapper mapper;

    public ScalarMapObservable(StreamSource upstream, ValueMapper mapper, int bufferSize, boolean delayError) {
        super(upstream);
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        StreamSource source = this.source;
        ValueMapper mapper = this.mapper;
        // When the helper can serve the subscriber itself, it returns true and nothing else
        // subscribes. Otherwise a MapScalarSubscriber carrying the buffer size and error-delay
        // flag is attached upstream.
        if (!ScalarMapping.tryScalarXMapSubscribe(source, subscriber, mapper)) {
            source.subscribe(new MapScalarSubscriber(subscriber, mapper, this.bufferSize, this.delayError));
        }
    }
}
