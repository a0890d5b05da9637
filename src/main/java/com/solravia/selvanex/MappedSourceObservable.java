/*
 * Each subscriber is wrapped in a MappedSourceSubscriber that holds the mapper, and that wrapper
 * is subscribed straight to the upstream source.
 */
package com.solravia.selvanex;

public final class MappedSourceObservable extends UpstreamObservable {

    public final Function7 mapper;

    public MappedSourceObservable(ObservableSource2 source, Function7 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(final Subscriber observer) {
        MappedSourceSubscriber parent = new MappedSourceSubscriber(observer, mapper);
        upstream.subscribe(parent);
    }
}
