/*
 * Subscribes each observer to the source through a GatedObserver built with the function, retry
 * count and error mode. When Preconditions.tryDirectSubscribe returns true, the source is not
 * subscribed here at all.
 */
package com.solravia.selvanex;

public final class GatedFlowable extends Observable2 {
    public final Function7 predicate;
    public final Observable2 source;
    public final ErrorMode errorMode;
    public final int retries;

    public GatedFlowable(Observable2 source, Function7 predicate, ErrorMode errorMode, int retries) {
        this.source = source;
        this.predicate = predicate;
        this.errorMode = errorMode;
        this.retries = retries;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        Observable2 upstream = this.source;
        Function7 function = this.predicate;
        if (!Preconditions.tryDirectSubscribe(upstream, function, observer)) {
            upstream.subscribe(new GatedObserver(observer, function, this.retries, this.errorMode));
        }
    }
}
