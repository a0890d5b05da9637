/*
 * Attaches two consumers and two actions to an upstream Flowable. Nothing runs at construction.
 * Each subscribeActual builds a fresh CombinedSourceSubscriber around the downstream subscriber
 * with all four callbacks and subscribes it to the source, so every subscriber gets its own
 * instance.
 */
package com.solravia.selvanex;

public final class CombinedSourceObservable extends UpstreamOperator {
    public final ThrowingAction firstAction;
    public final ThrowingConsumer firstConsumer;
    public final ThrowingAction secondAction;
    public final ThrowingConsumer secondConsumer;

    public CombinedSourceObservable(Flowable flowable, ThrowingConsumer throwingConsumer, ThrowingConsumer throwingConsumer2, ThrowingAction throwingAction, ThrowingAction throwingAction2) {
        super(flowable);
        this.firstConsumer = throwingConsumer;
        this.secondConsumer = throwingConsumer2;
        this.firstAction = throwingAction;
        this.secondAction = throwingAction2;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        ThrowingAction throwingAction = this.firstAction;
        ThrowingAction throwingAction2 = this.secondAction;
        ThrowingConsumer throwingConsumer = this.firstConsumer;
        ThrowingConsumer throwingConsumer2 = this.secondConsumer;
        // The arguments go in as consumer, consumer, action, action, which differs from the field
        // declaration order, and they must keep matching CombinedSourceSubscriber's constructor.
        CombinedSourceSubscriber combinedSubscriber = new CombinedSourceSubscriber(subscriber, throwingConsumer, throwingConsumer2, throwingAction, throwingAction2);
        this.source.subscribe(combinedSubscriber);
    }
}
