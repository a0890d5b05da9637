/*
 * Operator that, on subscription, wraps the downstream subscriber in a RemovableObserverHub. The
 * hub is built with the stored key selector and boolean, and is then subscribed to the upstream
 * source.
 */
package com.solravia.selvanex;

public final class ObservableSubscribeWrapper2 extends UpstreamOperator {
    public final boolean comparer;
    public final Function7 keySelector;

    public ObservableSubscribeWrapper2(ObservableSource2 source, Function7 keySelector, boolean comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public final void subscribeActual(Subscriber t) {
        this.source.subscribe(new RemovableObserverHub(t, this.keySelector, this.comparer));
    }
}
