/*
 * Turns pushed notifications into a blocking iterator that always yields the newest one. Each
 * incoming notification replaces the single slot in latest, and a semaphore wakes the consumer.
 * hasNext blocks until a notification arrives, moves it into current and reports whether it
 * carries a value. next returns that value and clears current. Notifications that arrive faster
 * than they are read are overwritten and never seen.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingIterator extends AbstractDisposableObserver implements Iterator {
    /**
     * The notification taken but not yet consumed; null makes hasNext block for a new one, while a
     * stored error stays here so every later call rethrows it.
     */
    public Notification2 current;
    public final Semaphore semaphore = new Semaphore(0);
    /**
     * Newest undelivered notification, or null once hasNext has taken it.
     */
    public final AtomicReference latest = new AtomicReference();

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    @Override
    public void onNext(Object value) {
        onNext((Notification2) value);
    }

    public void onNext(Notification2 notification2) {
        // Only the first pending notification releases a permit; later ones just replace it
        if (this.latest.getAndSet(notification2) == null) {
            this.semaphore.release();
        }
    }

    @Override
    public boolean hasNext() {
        Object currentValue = this.current;
        // A stored error is rethrown at once, without blocking again.
        if (currentValue != null && ((Notification2) currentValue).isOnError()) {
            throw ExceptionHelper.wrapOrThrow(this.current.getError());
        }
        if (this.current == null) {
            try {
                BlockingCheck.verifyNonBlocking();
                this.semaphore.acquire();
                // Not null after acquire, because a permit is released only when a notification
                // fills an empty slot, and nothing but this line empties it.
                Notification2 notification2 = (Notification2) this.latest.getAndSet(null);
                this.current = notification2;
                if (notification2.isOnError()) {
                    throw ExceptionHelper.wrapOrThrow(notification2.getError());
                }
            } catch (InterruptedException e) {
                dispose();
                // Keeping the interruption as an error notification makes later hasNext calls
                // rethrow it instead of blocking.
                this.current = Notification2.createOnError(e);
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        // False for a notification that is neither a value nor an error, in which case next throws
        // NoSuchElementException.
        return this.current.isOnNext();
    }

    @Override
    public Object next() {
        Object value;
        if (hasNext()) {
            Object currentValue = this.current;
            value = ((Notification2) currentValue).getValue();
            // Clearing current means the following hasNext blocks for a fresh notification.
            this.current = null;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Read-only iterator.");
    }
}
