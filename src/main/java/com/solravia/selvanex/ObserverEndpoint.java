/*
 * Joins a stream observer and a publisher into one type that both receives signals and accepts
 * subscribers.
 */
package com.solravia.selvanex;

public interface ObserverEndpoint extends StreamObserver, Publisher {
    @Override
    void onComplete();

    @Override
    void onError(Throwable th);

    @Override
    void onNext(Object obj);

    @Override
    void onSubscribe(Subscription subscription);

    @Override
    void subscribe(StreamObserver observer);
}
