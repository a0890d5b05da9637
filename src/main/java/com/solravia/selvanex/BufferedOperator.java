/*
 * Each subscription wraps the downstream observer in a PublisherBuffered built from the buffer
 * size, mapper and error-delay flag, then subscribes that wrapper to the upstream source.
 */
package com.solravia.selvanex;

public final class BufferedOperator
        extends FlowableWithUpstream {
    public final Function7 mapper;
    public final boolean delayError;
    public final int bufferSize;

    public BufferedOperator(
            Flowable s,
            Function7 mapper,
            boolean delayError, int bufferSize) {
        super(s);
        this.mapper = mapper;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(StreamObserver s) {
        source.subscribe(
                new PublisherBuffered(
                        bufferSize,
                        mapper, s, delayError));
    }
}
