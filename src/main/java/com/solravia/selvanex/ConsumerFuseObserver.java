/*
 * Forwards each item downstream and also feeds it to a side-effect consumer, choosing where the
 * consumer runs by fusion mode. With sourceMode 0, onNext calls the consumer after the downstream
 * has already seen the item, and a throw goes to fail. Otherwise, poll calls it on each dequeued
 * item and lets its exceptions propagate.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class ConsumerFuseObserver extends BasicFuseableObserver {
    public final Consumer consumer;

    public ConsumerFuseObserver(Subscriber subscriber, Consumer consumer) {
        super(subscriber);
        this.consumer = consumer;
    }

    @Override
    public void onNext(Object obj) {
        this.downstream.onNext(obj);
        if (this.sourceMode == 0) {
            try {
                this.consumer.accept(obj);
            } catch (Throwable th) {
                fail(th);
            }
        }
    }

    @Override
    public Object poll() throws InterruptedException, ExecutionException {
        Object obj = this.queue.poll();
        if (obj != null) {
            this.consumer.accept(obj);
        }
        return obj;
    }

    @Override
    public int requestFusion(int mode) {
        return transitiveFusion(mode);
    }
}
