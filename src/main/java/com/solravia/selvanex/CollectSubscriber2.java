/*
 * Gathers every item from an upstream into the Collection held in the inherited value field and
 * emits that collection once the upstream completes. The subscription requests everything at once,
 * items are added one by one, and an error discards the collection before forwarding.
 */
package com.solravia.selvanex;

import java.util.Collection;

public final class CollectSubscriber2
    extends DeferredScalarSubscription
    implements Disposable3, Disposable2 {
    private static final long serialVersionUID = -8134157938864266736L;

    Disposable2 upstream;

    public CollectSubscriber2(Observer2 actual) {
        super(actual);
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        // Only the first valid subscription is kept; downstream sees this object so its cancel
        // also reaches upstream.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        @SuppressWarnings("unchecked")
        Collection c = (Collection) value;
        // A null value means the collection was already dropped, as after onError, so later items
        // are ignored.
        if (c != null) {
            c.add(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        value = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        complete(value);
    }

    @Override
    public void cancel() {
        // Cancels the deferred result first, then stops the upstream.
        super.cancel();
        upstream.cancel();
    }
}
