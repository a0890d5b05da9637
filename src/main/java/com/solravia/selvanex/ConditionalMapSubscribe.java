/*
 * Subscribes the upstream source with a wrapper that carries the mapper. The wrapper is a
 * conditional one when the downstream is an lr and a plain one otherwise.
 */
package com.solravia.selvanex;

public final class ConditionalMapSubscribe extends UpstreamFlowable {
    public final zo0 mapper;

    public ConditionalMapSubscribe(a60 source, zo0 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(l93 downstream) {
        // The instanceof test picks the wrapper once per subscription.
        if (downstream instanceof lr) {
            this.upstream.subscribe(new ConditionalSubscriberImpl((lr) downstream, this.mapper));
        } else {
            this.upstream.subscribe(new SubscriberImpl(downstream, this.mapper));
        }
    }
}
