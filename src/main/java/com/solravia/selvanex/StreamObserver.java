/*
 * The callbacks a stream consumer receives: the subscription, each value, completion and error.
 */
package com.solravia.selvanex;

public interface StreamObserver {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object value);

    void onSubscribe(Subscription subscription);
}
