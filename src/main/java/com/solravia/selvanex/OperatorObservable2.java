/*
 * A Single that, for each subscriber, creates an OperatorSubscriber carrying the stored consumer
 * and subscribes that wrapper to the source. A new wrapper is made per subscription.
 */
package com.solravia.selvanex;

public final class OperatorObservable2 extends Single {
   public final SingleSource source;
   public final ThrowingConsumer function;

   public OperatorObservable2(SingleSource singleSource, ThrowingConsumer consumer) {
      this.source = singleSource;
      this.function = consumer;
   }

   @Override
   public final void subscribeActual(SingleObserver singleObserver) {
      OperatorSubscriber singleObserver2 = new OperatorSubscriber(singleObserver, this.function);
      this.source.subscribe(singleObserver2);
   }
}
