/*
 * Resubscribes to a source when subscribeNext is called after the source has failed. An error is
 * not passed downstream but handed to the signaller, while values and completion reach the
 * downstream subscriber through HalfSerializer. The class's own AtomicInteger value serves
 * HalfSerializer, and the separate wip counter serialises resubscription.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatWhenObserver extends AtomicInteger implements Subscriber, Disposable {
   private static final long serialVersionUID = 802743776666017014L;
   volatile boolean active;
   final Subscriber downstream;
   final ErrorCollector error;
   final RepeatWhenInnerObserver inner;
   final SignalProcessor signaller;
   final ObservableSource2 source;
   final AtomicInteger wip;
   final AtomicReference<Disposable> upstream;

   public RepeatWhenObserver(Subscriber downstream, SignalProcessor signaller, ObservableSource2 source) {
      this.downstream = downstream;
      this.signaller = signaller;
      this.source = source;
      this.wip = new AtomicInteger();
      this.error = new ErrorCollector();
      this.inner = new RepeatWhenInnerObserver(this);
      this.upstream = new AtomicReference<>();
   }

   public final void subscribeNext() {
      // Only the caller that moves wip from 0 runs the loop; calls arriving meanwhile just raise
      // wip and make it loop again, so resubscription never recurses.
      if (this.wip.getAndIncrement() == 0) {
         do {
            if (this.isDisposed()) {
               return;
            }

            // active stays true until onError clears it, so extra signals do not subscribe twice
            // to a running source.
            if (!this.active) {
               this.active = true;
               this.source.subscribe(this);
            }
         } while (this.wip.decrementAndGet() != 0);
      }

   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this.upstream);
      DisposableHelper.dispose(this.inner);
   }

   @Override
   public boolean isDisposed() {
      return DisposableHelper.isDisposed(this.upstream.get());
   }

   @Override
   public void onComplete() {
      DisposableHelper.dispose(this.inner);
      HalfSerializer.onComplete(this.downstream, this, this.error);
   }

   @Override
   public void onError(Throwable e) {
      // The failed subscription leaves upstream before the signaller can trigger a new one.
      DisposableHelper.replace(this.upstream, null);
      this.active = false;
      this.signaller.onNext(e);
   }

   @Override
   public void onNext(Object value) {
      HalfSerializer.onNext(this.downstream, value, this, this.error);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      DisposableHelper.replace(this.upstream, disposable);
   }
}
