/*
 * Wraps an upstream flowable so that each subscriber is served by a FlatMapMergeSubscriber built
 * from mapper, delayError, prefetch and limit. A scalar-source shortcut is tried first and can
 * bypass the upstream subscription entirely.
 */
package com.solravia.selvanex;

public final class DelegatingSourceObservable extends FlowableWithUpstream {
    public final boolean delayError;
    public final Function7 mapper;
    public final int limit;
    public final int prefetch;

    public DelegatingSourceObservable(Flowable source, Function7 mapper, boolean delayErr, int prefetch, int maxConcurrency) {
        super(source);
        this.mapper = mapper;
        this.delayError = delayErr;
        this.prefetch = prefetch;
        // The maxConcurrency argument is stored as limit and is later forwarded as the last
        // constructor argument of the merge subscriber.
        this.limit = maxConcurrency;
    }

    /**
     * Static factory, so the per-subscriber object can be built from plain arguments without an
     * instance of this class.
     */
    public static <T, U> FlowSubscriber subscribe(StreamObserver downstream, Function7 mapper, boolean delayErr, int prefetch, int maxConcurrency) {
        return new FlatMapMergeSubscriber(downstream, mapper, delayErr, prefetch, maxConcurrency);
    }

    @Override
    public final void subscribeActual(StreamObserver subscriber) {
        // Scalar sources are handled directly without subscribing upstream.
        if (ScalarMapSupport.tryScalarXMapSubscribe(this.source, subscriber, this.mapper)) {
            return;
        }
        final Flowable source = this.source;
        // This line is reached only when the scalar shortcut returned false, so the upstream is
        // subscribed at most once per downstream subscriber.
        FlowSubscriber flowSubscriber = subscribe(subscriber, this.mapper, this.delayError, this.prefetch, this.limit);
        source.subscribe(flowSubscriber);
    }
}
