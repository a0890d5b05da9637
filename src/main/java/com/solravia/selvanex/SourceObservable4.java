/*
 * A Completable that subscribes each incoming observer straight to the wrapped source, adding no
 * behaviour of its own.
 */
package com.solravia.selvanex;

public final class SourceObservable4 extends AbstractCompletable {
   public final CompletableSource source;

   @Override
   public final void subscribeActual(CompletableObserver s) {
      this.source.subscribe(s);
   }

   public SourceObservable4(CompletableSource source) {
      this.source = source;
   }
}
