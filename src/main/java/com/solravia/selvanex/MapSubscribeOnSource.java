/*
 * Each subscription wraps the incoming subscriber in a new MappingSubscriber carrying mapper and
 * subscribes that wrapper to upstream, so every subscriber gets its own wrapper.
 */
package com.solravia.selvanex;

public final class MapSubscribeOnSource extends UpstreamObservable {
    public final Function7 mapper;

    public MapSubscribeOnSource(ObservableSource2 observableSource2, Function7 function7) {
        super(observableSource2);
        this.mapper = function7;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        MappingSubscriber mappingSubscriber = new MappingSubscriber(subscriber, this.mapper);
        this.upstream.subscribe(mappingSubscriber);
    }
}
