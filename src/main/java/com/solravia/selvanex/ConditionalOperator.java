/*
 * Attaches four callbacks to an upstream flowable by wrapping each downstream subscriber.
 * subscribeActual picks the wrapper by the downstream's type. A ConditionalSubscriber gets a
 * ConditionalCallbackSubscriber, which keeps its conditional path. Any other observer gets a plain
 * CallbackSubscriber with the same callbacks in the same order.
 */
package com.solravia.selvanex;

public final class ConditionalOperator
        extends FlowableWithUpstream {

    public final ThrowingConsumer mapper;

    public final ThrowingConsumer errorMapper;

    public final ThrowingAction sourceFilter;

    public final ThrowingAction sourceTransform;

    public ConditionalOperator(Flowable source, ThrowingConsumer mapper,
                               ThrowingConsumer errorMapper, ThrowingAction sourceOnComplete,
                               ThrowingAction sourceTransform) {
        super(source);
        this.mapper = mapper;
        this.errorMapper = errorMapper;
        // The constructor's sourceOnComplete argument is stored in sourceFilter. Both wrappers
        // receive it right after errorMapper.
        this.sourceFilter = sourceOnComplete;
        this.sourceTransform = sourceTransform;
    }

    @Override
    public final void subscribeActual(StreamObserver s) {
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new ConditionalCallbackSubscriber(
                    (ConditionalSubscriber) s, mapper, errorMapper,
                    sourceFilter, sourceTransform));
        } else {
            source.subscribe(new CallbackSubscriber(s, mapper, errorMapper,
                    sourceFilter, sourceTransform));
        }
    }
}
