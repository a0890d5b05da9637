package com.solravia.selvanex;

/**
 * Subscribes a {@link MergeMapSubscriber} built from the mapper, the prefetch
 * value and the delayErrors flag to the upstream source.
 */
public final class MappedMergeFlowable extends AbstractFlowableWithUpstream {
    public final Function mapper;
    public final boolean delayErrors;
    public final int prefetch;

    public MappedMergeFlowable(Flowable source, Function mapper,
                               boolean delayErrors, int prefetch) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        boolean ed = delayErrors;
        int pf = prefetch;
        Function mapr = mapper;

        // Each subscriber gets a fresh MergeMapSubscriber, so merge state is never shared between
        // subscriptions.
        MergeMapSubscriber parent = new MergeMapSubscriber(pf, mapr, s, ed);
        source.subscribe(parent);
    }
}
