/*
 * Compares a Single's value with the parent's expected value through the parent's comparer and
 * emits the boolean result. Subscription and errors pass through unchanged.
 */
package com.solravia.selvanex;

public final class FilterSingleObserver implements SingleObserver {
   public final SingleObserver downstream;
   public final SingleValueMatch parent;

   public FilterSingleObserver(SingleValueMatch parent, SingleObserver downstream) {
      this.parent = parent;
      this.downstream = downstream;
   }

   @Override
   public void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      this.downstream.onSubscribe(disposable);
   }

   @Override
   public void onSuccess(Object value) {
      SingleObserver observer = this.downstream;

      boolean matches;
      try {
    	  PairPredicate comparer = this.parent.comparer;
         Object expected = this.parent.value;
         // The received value is passed first and the expected value second.
         matches = ((ObjectPairPredicate)comparer).test(value, expected);
      } catch (Throwable error) {
         // Fatal errors are rethrown. Any other comparer failure becomes the downstream error in
         // place of a result.
         Exceptions.throwIfFatal(error);
         observer.onError(error);
         return;
      }

      observer.onSuccess(matches);
   }
}
