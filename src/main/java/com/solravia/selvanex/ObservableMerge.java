package com.solravia.selvanex;

/** Subscribes the observer to the second source before the first one. */
public final class ObservableMerge extends Completable {

  public final Completable first;

  public final CompletableSource second;

  public ObservableMerge(Completable first, CompletableSource second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void subscribeActual(CompletableObserver observer) {
    SubscriptionObserver so = new SubscriptionObserver(observer);
    // The observer gets the subscription before either source is subscribed.
    observer.onSubscribe(so);
    // The second source is subscribed through so.other before the first, and this order must be
    // kept.
    second.subscribe(so.other);
    first.subscribe(so);
  }
}
