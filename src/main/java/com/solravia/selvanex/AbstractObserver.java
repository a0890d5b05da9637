/*
 * Base subscriber that leaves item, error and completion handling to subclasses but fixes how the
 * subscription is stored: it is kept only when SubscriptionValidator accepts it against the
 * current one.
 */
package com.solravia.selvanex;

@SuppressWarnings("all")
public abstract class AbstractObserver implements Subscriber {
   public Disposable subscription;

   @Override
   public abstract void onError(Throwable throwable);

   @Override
   public abstract void onNext(Object o);

   @Override
   public final void onSubscribe(Disposable disposable) {
      if (SubscriptionValidator.validate(this.subscription, disposable, this.getClass())) {
         this.subscription = disposable;
      }
   }

   @Override
   public abstract void onComplete();
}
