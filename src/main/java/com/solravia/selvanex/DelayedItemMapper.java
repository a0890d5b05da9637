/*
 * Maps each item to a Publisher that emits that same item once the Publisher from itemDelay emits
 * its first element, or when that Publisher completes empty.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public final class DelayedItemMapper implements Function7 {
    public final Function7 itemDelay;

    public DelayedItemMapper(Function7 itemDelay) {
        this.itemDelay = itemDelay;
    }

    @Override
    public Publisher apply(final Object v) throws InterruptedException, ExecutionException {
        // A null Publisher from itemDelay fails here with the given message.
        Publisher p = (Publisher) ObjectHelper.requireNonNull(itemDelay.apply(v), "The itemDelay returned a null Publisher");
        return new TakePublisher(p, 1L).map(Functions.justFunction(v)).defaultIfEmpty(v);
    }
}
