/*
 * Callbacks for a source that yields one value, completes with no value, or fails.
 */
package com.solravia.selvanex;

public interface MaybeObserver {
    void onComplete();

    void onError(Throwable e);

    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);
}
