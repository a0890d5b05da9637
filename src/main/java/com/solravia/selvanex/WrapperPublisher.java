/*
 * For each subscriber, creates a WrapperSubscriber pointing at it and subscribes that wrapper to
 * the stored source.
 */
package com.solravia.selvanex;

public final class WrapperPublisher extends UpstreamObservable {
   public WrapperPublisher(ObservableSource2 observableSource2) {
      super(observableSource2);
   }

   @Override
   public final void subscribeActual(Observer3 subscriber) {
      WrapperSubscriber obj = new WrapperSubscriber();
      // The downstream is set before subscribing, so the wrapper has a target as soon as the
      // source calls it.
      obj.downstream = subscriber;
      this.source.subscribe(obj);
   }
}
