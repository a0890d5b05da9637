/*
 * Observes the secondary completable of a merge and reports to the parent MergeMainObserver. Its
 * completion finishes downstream only once the main side is done. Its error disposes the main side
 * and is emitted at once.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class OtherObserver extends AtomicReference implements CompletableObserver {
   private static final long serialVersionUID = -2935427570954647017L;
   final MergeMainObserver parent;

   public OtherObserver(MergeMainObserver parent) {
      this.parent = parent;
   }

   @Override
   public void onComplete() {
      MergeMainObserver parent = this.parent;
      // The flag is set before mainDone is read; while the main side is still running, completion
      // is not forwarded here.
      parent.otherDone = true;
      if (parent.mainDone) {
         HalfSerializer.onComplete(parent.downstream, parent, parent.error);
      }

   }

   @Override
   public void onError(Throwable error) {
      MergeMainObserver parent = this.parent;
      DisposableHelper.dispose(parent.mainDisposable);
      HalfSerializer.onError(parent.downstream, error, parent, parent.error);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // Keeps the upstream disposable in this reference, and setOnce accepts only one.
      DisposableHelper.setOnce(this, disposable);
   }
}
