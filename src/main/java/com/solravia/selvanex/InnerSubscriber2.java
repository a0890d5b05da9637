/*
 * Watches the other stream of a take-until: its first item, completion or error ends the main
 * stream held by the parent.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscription is stored in this AtomicReference, so setOnce and cancel act on it atomically.
 */
public final class InnerSubscriber2 extends AtomicReference
implements Disposable3 {

    private static final long serialVersionUID = -3592821756711087922L;

    final TakeUntilMainSubscriber parent;

    public InnerSubscriber2(TakeUntilMainSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object t) {
        // Only the first item matters; cancelling here stops further items before completing
        // through the parent.
        SubscriptionHelper.cancel(this);
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        SubscriptionHelper.cancel(parent.upstream);
        // Goes through HalfSerializer with the parent and its shared error state, so this terminal
        // event cannot overlap one from the main stream.
        HalfSerializer.onError(parent.downstream, e, parent, parent.error);
    }

    @Override
    public void onComplete() {
        SubscriptionHelper.cancel(parent.upstream);
        HalfSerializer.onComplete(parent.downstream, parent, parent.error);
    }
}
