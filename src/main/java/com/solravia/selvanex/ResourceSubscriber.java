/*
 * Watches a secondary stream that opens the gate on its SkipGateObserver parent. Either an item or
 * completion sets gateOpen, and an item also disposes this subscription. The upstream is
 * registered in slot 1 of the shared resource array once validate accepts it. An error disposes
 * the whole array and forwards the error to the serializing downstream.
 */
package com.solravia.selvanex;

public final class ResourceSubscriber implements Subscriber {
    public Disposable upstream;
    public final DisposableResourceArray resources;
    public final SkipGateObserver parent;
    public final SerializingObserver downstream;

    public ResourceSubscriber(DisposableResourceArray resourceContainer, SkipGateObserver parent, SerializingObserver downstream) {
        this.resources = resourceContainer;
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        this.parent.gateOpen = true;
    }

    @Override
    public void onError(Throwable th) {
        this.resources.dispose();
        this.downstream.onError(th);
    }

    @Override
    public void onNext(Object t) {
        this.upstream.dispose();
        this.parent.gateOpen = true;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.resources.setResource(1, d);
        }
    }
}
