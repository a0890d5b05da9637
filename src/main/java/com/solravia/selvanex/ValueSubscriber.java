/*
 * Keeps the latest onNext value. onError clears that value, stores the error and counts down the
 * latch.
 */
package com.solravia.selvanex;

public final class ValueSubscriber extends BlockingLatchSubscriber {
    @Override
    public void onError(Throwable e) {
        this.value = null;
        this.error = e;
        countDown();
    }

    @Override
    public void onNext(Object t) {
        this.value = t;
    }
}
