/*
 * Consumer that wraps each received Throwable in an error notification from
 * Notification2.createOnError and passes that notification to the downstream consumer.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class ErrorForwardingConsumer implements ThrowingConsumer {
    public final ThrowingConsumer downstream;

    @Override
    public final void accept(Object obj) throws InterruptedException, ExecutionException {
        accept((Throwable) obj);
    }

    public ErrorForwardingConsumer(ThrowingConsumer throwingConsumer) {
        this.downstream = throwingConsumer;
    }

    public final void accept(Throwable e) throws InterruptedException, ExecutionException {
        this.downstream.accept(Notification2.createOnError(e));
    }
}
