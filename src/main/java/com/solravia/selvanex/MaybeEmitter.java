/*
 * Defines the calls a producer uses to signal success, completion or error and to attach cleanup
 * resources.
 */
package com.solravia.selvanex;

public interface MaybeEmitter {
    boolean isDisposed();

    void onComplete();

    void onError(Throwable th);

    void onSuccess(Object obj);

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable th);
}
