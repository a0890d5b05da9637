/*
 * Builds a Single whose subscription starts with the other observable. Each subscriber is wrapped,
 * together with the source single, in a ResumeSingleSubscriber, and that wrapper is subscribed to
 * other.
 */
package com.solravia.selvanex;

public final class ObservableSubscribeWrapper extends Single {
    public final SingleSource source;
    public final ObservableSource other;

    public ObservableSubscribeWrapper(SingleSource source, ObservableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        ResumeSingleSubscriber resumeSingleSubscriber = new ResumeSingleSubscriber(singleObserver, this.source);
        this.other.subscribe(resumeSingleSubscriber);
    }
}
