/*
 * Completable that wraps a source and a predicate. Subscribing hands the source an observer that
 * links back to this instance and to the downstream observer.
 */
package com.solravia.selvanex;

public final class CompletableFilter extends Completable {
   public final CompletableSource source;
   public final ValuePredicate predicate;

   public CompletableFilter(CompletableSource source, ValuePredicate predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      this.source.subscribe(new UpstreamObserver(this, observer));
   }
}
