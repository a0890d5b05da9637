package com.solravia.selvanex;

/**
 * Subscribes a paired observer to the other source first and then to the main source.
 */
public final class DualSourceObservable extends UpstreamOperator {

    public final Publisher other;
    
    public final Subscribable onMaybe;
    
    public DualSourceObservable(Subscribable source, Publisher other, Subscribable onSuccessSelector) {
        super(source);
        this.other = other;
        this.onMaybe = onSuccessSelector;
    }

    @Override
    public final void subscribeActual(MaybeObserver downstream) {
        // The downstream gets the parent before either source is subscribed, so it can dispose
        // early.
        PairedObserver parent = new PairedObserver(downstream, onMaybe);
        downstream.onSubscribe(parent);
        // Subscribes the other source first, so it is active before the main source emits.
        other.subscribe(parent.other);
        source.subscribe(parent);
    }
    
}
