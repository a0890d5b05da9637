/*
 * Remembers the latest item by overwriting it on every onNext; onError discards that item, records
 * the error and then calls countDown.
 */
package com.solravia.selvanex;

public final class BlockingLastSubscriber extends BlockingResultSubscriber {
    @Override
    public void onError(Throwable throwable) {
        this.value = null;
        this.error = throwable;
        countDown();
    }

    @Override
    public void onNext(Object item) {
        this.value = item;
    }
}
