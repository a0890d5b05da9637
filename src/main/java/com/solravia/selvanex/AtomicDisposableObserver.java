/*
 * Completable observer that keeps its upstream Disposable in its own AtomicReference slot and
 * marks itself disposed once the source completes or fails. It takes no error callback, so each
 * error goes to the global RxJavaPlugins handler wrapped in a MissingErrorHandlerException.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference implements CompletableObserver, Disposable, ErrorHandlerIntrospection {
   private static final long serialVersionUID = -7545121636549663526L;

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public boolean hasCustomOnError() {
      // False tells introspection that errors go to the global handler rather than to a
      // caller-supplied callback.
      return false;
   }

   @Override
   public boolean isDisposed() {
      boolean disposed;
      if (this.get() == DisposableHelper.DISPOSED) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   @Override
   public void onComplete() {
      // Replacing the upstream with DISPOSED drops the reference and makes isDisposed report true.
      this.lazySet(DisposableHelper.DISPOSED);
   }

   @Override
   public void onError(Throwable error) {
      this.lazySet(DisposableHelper.DISPOSED);
      RxJavaPlugins.onError(new MissingErrorHandlerException(error));
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // DisposableHelper stores the upstream only if the slot has not been set yet.
      DisposableHelper.setOnce(this, disposable);
   }
}
