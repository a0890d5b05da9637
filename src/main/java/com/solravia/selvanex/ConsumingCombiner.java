/*
 * Turns a ThrowingConsumer into a BiCombiner that feeds the emitter to the consumer and then
 * returns the incoming state unchanged. This suits generators whose state never changes between
 * steps.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class ConsumingCombiner implements BiCombiner {
    public final ThrowingConsumer consumer;

    public ConsumingCombiner(ThrowingConsumer throwingConsumer) {
        this.consumer = throwingConsumer;
    }

    @Override
    public Object apply(Object obj, Object emitter) throws InterruptedException, ExecutionException {
        // The bridge casts the second argument to ValueEmitter, so a value of any other type
        // throws ClassCastException before the consumer runs.
        return apply(obj, (ValueEmitter) emitter);
    }

    public Object apply(Object obj, ValueEmitter emitter) throws InterruptedException, ExecutionException {
        this.consumer.accept(emitter);
        return obj;
    }
}
