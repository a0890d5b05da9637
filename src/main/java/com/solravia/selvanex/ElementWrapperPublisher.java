/*
 * Subscribes its source with a fresh SingleWrapper around each incoming observer, so every
 * subscription gets its own wrapper.
 */
package com.solravia.selvanex;

public final class ElementWrapperPublisher extends SourceOperator {
    public ElementWrapperPublisher(Subscribable source) {
        super(source);
    }

    public final void subscribeActual(ResultObserver observer) {
        SingleWrapper wrapper = new SingleWrapper(observer);
        this.source.subscribe(wrapper);
    }
}
