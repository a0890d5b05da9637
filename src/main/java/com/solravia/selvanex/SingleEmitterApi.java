/*
 * Declares what an emitter offers a single-value source: delivering success or an error, checking
 * disposal, and attaching cleanup through a Disposable or a Marker4.
 */
package com.solravia.selvanex;

public interface SingleEmitterApi {
    boolean isDisposed();

    void onError(Throwable error);

    void onSuccess(Object value);

    void setCancellable(Marker4 cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable error);
}
