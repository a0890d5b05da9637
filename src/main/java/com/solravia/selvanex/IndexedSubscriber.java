/*
 * Inner subscriber that keeps the latest value of one source in its parent's values slot at a
 * fixed index, and ends the parent stream when that source fails or finishes without a value. It
 * extends AtomicReference to hold its own subscription, and on termination marks the parent done
 * and cancels its upstream and the other inners before the terminal signal goes downstream.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class IndexedSubscriber extends AtomicReference implements FlowSubscriber {
   final ParentSubscriber parent;
   final int index;
   boolean hasValue;
   private static final long serialVersionUID = 3256684027868224024L;

   @Override
   public void onComplete() {
      ParentSubscriber parent = this.parent;
      int index = this.index;
      // An inner source that completes without ever emitting terminates the whole stream.
      if (!this.hasValue) {
         parent.done = true;
         SubscriptionHelper.cancel(parent.upstream);
         parent.cancelAllBut(index);
         HalfSerializer.onComplete(parent.downstream, parent, parent.error);
      }
   }

   public IndexedSubscriber(ParentSubscriber parent, int index) {
      this.parent = parent;
      this.index = index;
   }

   @Override
   public void onSubscribe(Subscription s) {
      SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
   }

   @Override
   public void onNext(Object t) {
      if (!this.hasValue) {
         this.hasValue = true;
      }

      this.parent.values.set(this.index, t);
   }

   @Override
   public void onError(Throwable t) {
      ParentSubscriber parent = this.parent;
      int index = this.index;
      parent.done = true;
      SubscriptionHelper.cancel(parent.upstream);
      parent.cancelAllBut(index);
      HalfSerializer.onError(parent.downstream, t, parent, parent.error);
   }
}
