/*
 * Collects the sources from the iterable into an array and hands them to a ZipCoordinator built
 * with the combiner, which supplies one inner observer per source. Iterating happens first and can
 * end the call early: a null source or an exception from the iterable errors the observer before
 * anything is subscribed. No sources completes at once, and a single source skips the coordinator
 * and maps its value instead. With two or more, the observer gets the coordinator as its
 * disposable before any source is subscribed.
 */
package com.solravia.selvanex;

public final class AmbSubscription extends AbstractMaybe  {

        public final Iterable<? extends Subscribable> sources;
        public final Function7 combiner;

        public AmbSubscription(Iterable<? extends Subscribable> sources, Function7 combiner) {
            this.sources = sources;
            this.combiner = combiner;
        }

        @Override
        public final void subscribeActual(MaybeObserver observer) {
            // Starts with 8 slots and grows by a quarter when full: 8 becomes 10, then 12, then
            // 15.
            Subscribable[] subscribables = new Subscribable[8];
            int count = 0;
            try {
                for (Subscribable source : sources) {
                    if (source == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }

                    if (count == subscribables.length) {
                        Subscribable[] b = new Subscribable[count + (count >> 2)];
                        System.arraycopy(subscribables, 0, b, 0, count);
                        subscribables = b;
                    }
                    subscribables[count++] = source;
                }
            } catch (Throwable ex) {
                // Fatal throwables from iterating are rethrown; any other is sent to the observer
                // as an error.
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return;
            }

            if (count == 0) {
                EmptyDisposable.complete(observer);
                return;
            }

            if (count == 1) {
                // With only one source no coordinator is built; its value is passed through a
                // SingleSourceMapper created from this instance.
                subscribables[0].subscribe(new MapMaybeObserver(observer, new SingleSourceMapper(this)));
                return;
            }

            ZipCoordinator parent = new ZipCoordinator(observer, count, combiner);
            // The observer gets the coordinator before the loop, so it can dispose while sources
            // are still being subscribed; the isDisposed check then stops subscribing the rest.
            observer.onSubscribe(parent);

            for (int i = 0; i < count; i++) {
                if (parent.isDisposed()) {
                    return;
                }

                subscribables[i].subscribe(parent.observers[i]);
            }
        }
    }
