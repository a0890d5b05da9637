/*
 * Blocks a calling thread until a stream ends, then returns the single stored value or rethrows
 * the stored error. The latch starts at one, and onComplete counts it down. Subclasses fill value
 * or error in onNext and onError, and decide whether those also release the latch. dispose sets
 * done and disposes the upstream. onSubscribe disposes an upstream that arrives after dispose has
 * already run.
 */
package com.solravia.selvanex;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingLatchSubscriber
        extends CountDownLatch implements Subscriber, Disposable {
    public Object value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean done;

    public BlockingLatchSubscriber() {
        super(1);
    }

    /**
     * Waiting is skipped once the latch has reached zero. An interrupt disposes the upstream
     * before the exception is rethrown.
     */
    public final Object blockingGet() {
        if (getCount() != 0L) {
            try {
                BlockingCheck.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return value;
    }

    @Override
    public final boolean isDisposed() {
        return done;
    }

    @Override
    public final void dispose() {
        done = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        if (done) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onNext(Object value);
}
