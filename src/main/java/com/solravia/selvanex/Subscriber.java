/*
 * Push callbacks for a stream: a subscription handle, items, and an error or completion.
 */
package com.solravia.selvanex;

public interface Subscriber<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
