/*
 * Subscribes the given observer to the upstream source through one of two wrapper subscribers,
 * chosen by whether the start and end bounds are equal; prefetch is passed through unchanged.
 */
package com.solravia.selvanex;

public final class CountedSourceObservable extends ObservableWithUpstream {
    public final long end;
    public final int prefetch;
    public final long start;

    public CountedSourceObservable(ObservableSource2 source, long start, long end, int prefetch) {
        super(source);
        this.start = start;
        this.end = end;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        long end = this.end;
        long start = this.start;
        ObservableSource2 source = this.source;
        // For example, start 5 and end 5 uses SameBoundsSubscriber, while start 0 and end 10 uses
        // DistinctBoundsSubscriber.
        if (start == end) {
            source.subscribe(new SameBoundsSubscriber(observer, start, this.prefetch));
        } else {
            source.subscribe(new DistinctBoundsSubscriber(observer, start, end, this.prefetch));
        }
    }
}
