/*
 * Combines each item of the main source with the latest value from a second source through a
 * combiner, delivering results through a serialized observer.
 */
package com.solravia.selvanex;

public final class WithLatestSource extends UpstreamOperator {
    public final CombineFunction combiner;
    public final ObservableSource2 other;

    public WithLatestSource(ObservableSource2 j, CombineFunction combiner, ObservableSource2 other) {
        super(j);
        this.combiner = combiner;
        this.other = other;
    }

    @Override
    public void subscribeActual(StreamObserver subscriber) {
        // Wrapping the subscriber first means every emission, from either source, reaches it
        // through one serialized path.
        SerializedStreamObserver serialized = new SerializedStreamObserver(subscriber);
        LatestFromObserver wr = new LatestFromObserver(serialized, combiner);
        serialized.onSubscribe(wr);
        OtherSourceObserver otherObserver = new OtherSourceObserver(wr);
        // The other source is subscribed before the main one, so its values can start arriving
        // before the main source emits anything.
        other.subscribe(otherObserver);
        source.subscribe(wr);
    }
}
