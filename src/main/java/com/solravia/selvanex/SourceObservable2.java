/*
 * Adapts a Publisher: each subscription wraps the subscriber in a ForwardingSubscriber and
 * subscribes it to the source anew.
 */
package com.solravia.selvanex;

public final class SourceObservable2 extends Observable2 {
    public final Publisher source;

    public SourceObservable2(Publisher source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        this.source.subscribe(new ForwardingSubscriber(subscriber));
    }
}
