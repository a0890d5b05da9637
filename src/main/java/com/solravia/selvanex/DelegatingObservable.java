/*
 * Subscribes each child observer to the upstream source through a new MaterializeSubscriber
 * wrapping that child.
 */
package com.solravia.selvanex;

public final class DelegatingObservable extends FlowableWithUpstream
{
    
    public DelegatingObservable(final AbstractFlowable source) {
        super(source);
    }
    
    @Override
    public final void subscribeActual(final Observer2 child) {
        this.source.subscribe(new MaterializeSubscriber(child));
    }
}
