/*
 * Counts the items a source emits and delivers the total as a single value to a SingleObserver
 * when the source completes. Errors pass straight through. It acts as the downstream's Disposable
 * and forwards dispose and isDisposed to the upstream.
 */
package com.solravia.selvanex;

public final class CountingSubscriber implements Subscriber, Disposable {
   /**
    * Number of onNext calls so far. It is read only at completion, where it is boxed as a Long.
    */
   public long count;
   public final SingleObserver downstream;
   public Disposable upstream;

   public CountingSubscriber(SingleObserver downstream) {
      this.downstream = downstream;
   }

   @Override
   public void dispose() {
      this.upstream.dispose();
      this.upstream = DisposableHelper.DISPOSED;
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public void onComplete() {
      // After a terminal event the upstream reference is dropped, which leaves isDisposed asking
      // the DISPOSED marker.
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onSuccess(this.count);
   }

   @Override
   public void onError(Throwable error) {
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onError(error);
   }

   @Override
   public void onNext(Object value) {
      ++this.count;
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // Only the first valid subscription is kept, and the downstream then receives this
      // subscriber as its Disposable.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }
}
