/*
 * Action whose run hands a freshly created on-complete notification to the stored consumer.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class CompletionAction implements Action {

    public final ThrowingConsumer consumer;

    public CompletionAction(ThrowingConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() throws InterruptedException, ExecutionException {
        this.consumer.accept(Notification2.createOnComplete());
    }
}
