/*
 * Watches a first source and forwards none of its items. Its first item, or its completion,
 * switches the stream over by subscribing a ConcatInnerObserver to the parent ConcatSource's
 * source. Errors go straight to downstream. The done flag makes that switch happen at most once
 * and sends any error after it to RxJavaPlugins instead of downstream.
 */
package com.solravia.selvanex;

public final class ConcatObserver implements Subscriber {
    public final DisposableReference arbiter;
    public boolean done;
    public final Subscriber downstream;
    public final ConcatSource parent;

    public ConcatObserver(ConcatSource parent, DisposableReference arbiter, Subscriber downstream) {
        this.parent = parent;
        this.arbiter = arbiter;
        this.downstream = downstream;
    }

    @Override // com.solravia.selvanex.Subscriber
    public void onSubscribe(Disposable d) {
        // The upstream Disposable is handed to the shared arbiter instead of being kept in this
        // object.
        this.arbiter.update(d);
    }

    @Override // com.solravia.selvanex.Subscriber
    public void onNext(Object t) {
        // The item itself is dropped, and the first one ends this phase exactly as completion
        // would.
        onComplete();
    }

    @Override // com.solravia.selvanex.Subscriber
    public void onError(Throwable e) {
        if (this.done) {
            RxJavaPlugins.onError(e);
        } else {
            this.done = true;
            this.downstream.onError(e);
        }
    }

    @Override // com.solravia.selvanex.Subscriber
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.parent.source.subscribe(new ConcatInnerObserver(this));
        }
    }
}
