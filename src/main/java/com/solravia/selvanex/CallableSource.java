/*
 * Turns a completable source into a single: each subscription wraps the observer in a
 * ToSingleObserver that is given this instance, so it can reach the callable and default value,
 * and subscribes that wrapper to the source.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class CallableSource extends Single {

   public final CompletableSource source;
   public final Object defaultValue;
   public final Callable callable;

   public CallableSource(CompletableSource source, Callable<Object> callable, Object defaultValue) {
      this.source = source;
      this.defaultValue = defaultValue;
      this.callable = callable;
   }

   @Override
   public final void subscribeActual(SingleObserver observer) {
      ToSingleObserver parent = new ToSingleObserver(this, observer);
      this.source.subscribe(parent);
   }

}
