/*
 * Subscribes the upstream source through an InnerSubscriber that carries a consumer. The consumer
 * is either a supplied ThrowingConsumer or this instance, whose accept does nothing.
 */
package com.solravia.selvanex;

public final class SelfAcceptingSubscribe extends UpstreamFlowable implements ThrowingConsumer {
    public final ThrowingConsumer consumer;

    public SelfAcceptingSubscribe(a60 source) {
        super(source);
        // With no consumer supplied, the instance uses itself, so values pass to the empty accept
        // below.
        this.consumer = this;
    }

    public SelfAcceptingSubscribe(a60 source, ThrowingConsumer throwingConsumer) {
        super(source);
        this.consumer = throwingConsumer;
    }

    /**
     * Empty, so the one-argument constructor yields a consumer that ignores every value.
     */
    @Override // com.solravia.selvanex.ThrowingConsumer
    public void accept(Object obj) {
    }

    @Override
    public final void subscribeActual(l93 downstream) {
        this.upstream.subscribe(new InnerSubscriber(downstream, this.consumer));
    }
}
