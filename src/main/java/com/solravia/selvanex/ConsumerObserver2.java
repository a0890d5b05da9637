package com.solravia.selvanex;

/**
 * Feeds each upstream item, with the fixed value, to the consumer, then emits that same value as
 * the single success on completion.
 */
public final class ConsumerObserver2 implements Observer3, Disposable {
   public Disposable upstream;
   public boolean done;
   public final SingleObserver downstream;
   public final ThrowingBiConsumer consumer;
   public final Object value;

   public ConsumerObserver2(SingleObserver singleObserver, Object obj, ThrowingBiConsumer biConsumer) {
      this.downstream = singleObserver;
      this.consumer = biConsumer;
      this.value = obj;
   }

   @Override
   public void dispose() {
      this.upstream.dispose();
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public void onComplete() {
      if (this.done) {
         return;
      }
      this.done = true;
      this.downstream.onSuccess(this.value);
   }

   @Override
   public void onError(Throwable th) {
      if (this.done) {
         // After a terminal signal the error cannot go downstream, so it goes to the global
         // handler.
         RxJavaPlugins.onError(th);
      } else {
         this.done = true;
         this.downstream.onError(th);
      }
   }

   @Override
   public void onNext(Object obj) {
      if (this.done) {
         return;
      }
      try {
         this.consumer.accept(this.value, obj);
      } catch (Throwable th) {
         // Upstream is cancelled before reporting so no more items arrive; onError then sets done.
         this.upstream.dispose();
         onError(th);
      }
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }
   }
}
