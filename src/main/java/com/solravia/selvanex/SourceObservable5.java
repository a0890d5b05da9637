/*
 * Subscribes each incoming subscriber to the upstream source through its own new CountingObserver
 * wrapper.
 */
package com.solravia.selvanex;

public final class SourceObservable5 extends UpstreamObservable {

    public SourceObservable5(ObservableSource2 source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber s) {
        CountingObserver parent = new CountingObserver(s);
        source.subscribe(parent);
    }

}
