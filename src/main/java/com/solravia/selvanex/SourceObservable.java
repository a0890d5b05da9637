/*
 * Adapts a source to a Maybe: each subscription wraps the MaybeObserver in a new
 * MaybeSourceObserver and subscribes that wrapper to the source.
 */
package com.solravia.selvanex;

public final class SourceObservable extends AbstractMaybe {
   public final ObservableSource2 source;

   public SourceObservable(ObservableSource2 observableSource) {
      this.source = observableSource;
   }

   @Override
   public void subscribeActual(MaybeObserver observer) {
      this.source.subscribe(new MaybeSourceObserver(observer));
   }
}
