/*
 * Wraps each item and the terminal signal of a stream in Notification2 objects, so errors and
 * completion reach downstream as ordinary values.
 */
package com.solravia.selvanex;

public final class MaterializeSubscriber extends DeferredSubscriber {


    private static final long serialVersionUID = -3740826063558713822L;

    public MaterializeSubscriber(StreamObserver actual) {
        super(actual);
    }

    @Override
    public void onNext(Object t) {
        produced++;
        downstream.onNext(Notification2.createOnNext(t));
    }

    @Override
    public void onError(Throwable t) {
        complete(Notification2.createOnError(t));
    }

    @Override
    public void onComplete() {
        complete(Notification2.createOnComplete());
    }

    @Override
    public final void onDrop(Object result) {
        Notification2 n = (Notification2) result;
        if (n.isOnError()) {
            RxJavaPlugins.onError(n.getError());
        }
    }
}
