/*
 * A connectable source in which subscribers attach through a PublishSourceSubscriber that shares
 * the AtomicReference of the current PublishSourceContainer. connect reuses that container while
 * it is live, or installs a fresh one, hands it to the callback, and on the first connect for that
 * container subscribes it to upstream. Later connects to the same live container skip subscribing.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedConnectable extends Replay implements SourceProvider3 {

    public final ObservableSource2 upstream;

    public final AtomicReference current;

    public final PublishSourceSubscriber subscriber;

    public static <T> Replay create(ObservableSource2 source) {
        AtomicReference curr = new AtomicReference<>();
        PublishSourceSubscriber onSubscribe = new PublishSourceSubscriber(curr);
        return RxJavaPlugins.onAssembly(new SharedConnectable(onSubscribe, source, curr));
    }

    public SharedConnectable(PublishSourceSubscriber onSubscribe, ObservableSource2 source, AtomicReference curr) {
        this.subscriber = onSubscribe;
        this.upstream = source;
        this.current = curr;
    }

    @Override
    public void connect(ThrowingConsumer connection) {

        PublishSourceContainer observer;

        for (; ; ) {

            observer = (PublishSourceContainer) current.get();
            // A missing or disposed container is replaced. If the compare-and-set loses to another
            // thread, the loop rereads and reuses whatever that thread installed.
            if (!(observer != null && !observer.isDisposed())) {
                PublishSourceContainer u = new PublishSourceContainer(current);
                if (!current.compareAndSet(observer, u)) {
                    continue;
                }
                observer = u;
            }

            break;
        }

        AtomicBoolean once = observer.once;
        // The plain read skips the write when the container is already connected, and the
        // compare-and-set lets only one caller win, so upstream is subscribed at most once per
        // container.
        boolean doConnect = !once.get() && once.compareAndSet(false, true);

        try {
            // The callback receives the container before upstream is subscribed, so it holds it
            // before any item can arrive; a throwing callback stops connect before the
            // subscription.
            connection.accept(observer);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        if (doConnect) {
            upstream.subscribe(observer);
        }
    }

    @Override
    public ObservableSource2 source() {
        return upstream;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        subscriber.subscribe(observer);
    }
}
