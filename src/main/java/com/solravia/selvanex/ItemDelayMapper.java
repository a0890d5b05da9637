package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

/**
 * Maps an item to a source that emits the item once the item's delay source emits or completes.
 */
public final class ItemDelayMapper implements Function7 {
    public final Function7 itemDelay;

    public ItemDelayMapper(Function7 function7) {
        this.itemDelay = function7;
    }

    @Override
    public ObservableSource apply(Object obj) throws InterruptedException, ExecutionException {
        // A null delay source fails here with this message rather than at subscription.
        ObservableSource v = (ObservableSource) ObjectHelper.requireNonNull(this.itemDelay.apply(obj), "The itemDelay returned a null ObservableSource");
        // Only the first signal of the delay source counts; emitting or completing empty both
        // yield the original item.
        return new ObservableTake(v, 1L).map(Functions.justFunction(obj)).defaultIfEmpty(obj);
    }
}
