/*
 * Single whose subscribers are connected to the source through a ConsumingObserver built around
 * the subscriber and the stored ThrowingConsumer.
 */
package com.solravia.selvanex;

public final class ConsumingSingle extends Single {
    public final SingleSource source;
    public final ThrowingConsumer consumer;

    public ConsumingSingle(SingleSource singleSource, ThrowingConsumer throwingConsumer) {
        this.source = singleSource;
        this.consumer = throwingConsumer;
    }

    @Override
    public final void subscribeActual(final SingleObserver singleObserver) {
        // A fresh wrapper is made per subscription, while the same consumer instance is shared by
        // all of them.
        this.source.subscribe(new ConsumingObserver(singleObserver, this.consumer));
    }
}
