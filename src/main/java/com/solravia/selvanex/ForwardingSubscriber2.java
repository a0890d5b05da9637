/*
 * Relays a secondary stream's signals to a SampleObserver. Each item triggers emit without passing
 * the item, and completion and errors map to complete and error. The incoming disposable is stored
 * through setOnce in the observer's other field.
 */
package com.solravia.selvanex;

public final class ForwardingSubscriber2 implements Subscriber {
  public final SampleObserver sampleObserver;

  public ForwardingSubscriber2(SampleObserver sampleMainObserver) {
    this.sampleObserver = sampleMainObserver;
  }

  @Override
  public void onComplete() {
    this.sampleObserver.complete();
  }

  @Override
  public void onError(Throwable th) {
    this.sampleObserver.error(th);
  }

  @Override
  public void onNext(Object obj) {
    this.sampleObserver.emit();
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    DisposableHelper.setOnce(this.sampleObserver.other, disposable);
  }
}
