/*
 * Subscribes an observer to a group of sources given either as an array or as an iterable. The
 * array takes precedence, and the iterable is read only when the array is null. With no sources
 * the observer completes at once, and with one source it is subscribed to that source directly.
 * With more, all of them go to a SourceCoordinator sized to the count.
 */
package com.solravia.selvanex;

public final class ArraySourceObservable extends Observable2 {

    public final ObservableSource2[] sources;

    public final Iterable<? extends ObservableSource2> sourceIterable;

    public ArraySourceObservable(ObservableSource2[] sources, Iterable<? extends ObservableSource2> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        ObservableSource2[] sources = this.sources;
        int count;
        if (sources == null) {
            // The buffer starts at 8 slots and grows by a quarter whenever it fills, for example
            // from 8 to 10 and then to 12, copying the filled part each time.
            ObservableSource2[] b1 = new ObservableSource2[8];
            sources = b1;
            count = 0;
            try {
                for (ObservableSource2 s : this.sourceIterable) {

                    if (s == null) {
                        // A null element ends the subscription with an error before any source is
                        // subscribed, even if earlier elements were valid.
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }

                    if (count == sources.length) {
                        ObservableSource2[] b = new ObservableSource2[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }

                    sources[count++] = s;
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown, and any other failure while iterating reaches the
                // observer as an error.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
        } else {
            count = sources.length;
        }

        if (count == 0) {
            EmptyDisposable.complete(observer);
            return;
        } else
        if (count == 1) {
            sources[0].subscribe(observer);
            return;
        }

        SourceCoordinator parent = new SourceCoordinator(observer, count);
        parent.subscribe(sources);
    }
}
