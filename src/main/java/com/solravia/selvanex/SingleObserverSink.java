/*
 * Bridges a Maybe-style source to a subscription-based downstream: success completes the deferred
 * scalar with the value, completion and errors pass straight through, and cancelling also disposes
 * the upstream.
 */
package com.solravia.selvanex;

public final class SingleObserverSink extends DeferredScalarSubscription implements MaybeObserver {
   private static final long serialVersionUID = 7603343402964826922L;
   Disposable upstream;

   @Override
   public void cancel() {
      super.cancel();
      this.upstream.dispose();
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable e) {
      this.downstream.onError(e);
   }

   @Override
   public void onSubscribe(Disposable d) {
      // Only the first valid Disposable is kept and announced downstream; validate rejects a
      // second one.
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public void onSuccess(Object value) {
      this.complete(value);
   }

   public SingleObserverSink(StreamObserver actual) {
      super(actual);
   }
}
