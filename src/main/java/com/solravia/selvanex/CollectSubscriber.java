/*
 * Subscribes to a flow source and feeds every item, together with a fixed value, into a collector,
 * then completes downstream with that same value. onSubscribe must come first: it stores the
 * subscription that cancel and onNext later use, hands this object downstream, and asks for
 * unbounded items. The done flag is the shared state that lets only one terminal signal through.
 */
package com.solravia.selvanex;

public final class CollectSubscriber extends qy implements FlowSubscriber {
    private static final long serialVersionUID = -3589550218733891694L;
    boolean done;
    o93 upstream;
    final ThrowingBiConsumer collector;
    final Object value;

    public CollectSubscriber(StreamObserver actual, Object value, ThrowingBiConsumer collector) {
        super(actual);
        this.collector = collector;
        this.value = value;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Stops the source as well, so no more items reach the collector once downstream cancels.
        this.upstream.cancel();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.complete(this.value);
        }

    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            // A second failure after completion or an earlier error cannot go downstream again, so
            // it is passed to ns2 instead.
            ns2.onError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }

    }

    @Override
    public void onNext(Object item) {
        if (!this.done) {
            try {
                this.collector.accept(this.value, item);
            } catch (Throwable e) {
                j20.throwIfFatal(e);
                this.upstream.cancel();
                this.onError(e);
            }

        }
    }

    @Override
    public void onSubscribe(o93 subscription) {
        if (r93.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Long.MAX_VALUE asks for every item at once, since collecting needs the whole stream.
            subscription.request(Long.MAX_VALUE);
        }

    }
}
