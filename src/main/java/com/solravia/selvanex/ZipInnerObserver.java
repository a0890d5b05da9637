package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer for one source of a combine-latest coordinator; it stores the
 * latest value of its source at its index.
 */
public final class ZipInnerObserver extends AtomicReference implements Subscriber {
    private static final long serialVersionUID = -4823716997131257941L;
    /**
     * The coordinator receiving this source's signals.
     */
    final CombineLatestCoordinator parent;
    /**
     * The position of this source among the combined sources.
     */
    final int index;

    public ZipInnerObserver(CombineLatestCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        // All reads and writes of latest, complete, done and active happen under the coordinator's
        // lock, which every source of the same coordinator shares.
        CombineLatestCoordinator p = parent;
        int i = index;
        boolean again;
        synchronized (p) {
            Object[] a = p.latest;
            // When the coordinator's latest array is null, this signal is ignored.
            if (a == null) {
                return;
            }
            // A source that completes without a value ends the whole combination.
            again = a[i] == null;

            // The combination is done if this source never produced a value, or if it is the last
            // to complete; with 3 sources, the third completion makes complete equal 3.
            if (again || ++p.complete == a.length) {
                p.done = true;
            }
        }
        // Cancelling the other sources happens outside the lock.
        if (again) {
            p.cancelSources();
        }
        p.drain();
    }

    @Override
    public void onError(Throwable e) {
        CombineLatestCoordinator p = parent;
        int i = index;
        // If the coordinator's error container does not accept e, the error goes to RxJavaPlugins
        // instead.
        if (p.errors.addThrowable(e)) {
            boolean again;
            // With delayError, an error counts like a completion; without it, an error always
            // cancels every source.
            if (p.delayError) {
                synchronized (p) {
                    Object[] a = p.latest;
                    if (a == null) {
                        return;
                    }
                    again = a[i] == null;
                    if (again || ++p.complete == a.length) {
                        p.done = true;
                    }
                }
            } else {
                again = true;
            }
            if (again) {
                p.cancelSources();
            }
            p.drain();
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onNext(Object t) {
        CombineLatestCoordinator p = parent;
        int i = index;
        boolean again;
        synchronized (p) {
            Object[] a = p.latest;
            if (a == null) {
                return;
            }
            Object o = a[i];
            // active counts the sources holding a value; it rises only on a source's first value.
            int c = p.active;
            if (o == null) {
                p.active = ++c;
            }
            a[i] = t;
            // Emit a snapshot only once every source has produced a value.
            if (c == a.length) {
                // A clone is queued so that later values written into latest cannot change a
                // snapshot already queued.
                p.queue.offer(a.clone());
                again = true;
            } else {
                again = false;
            }
        }
        if (again) {
            p.drain();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first upstream disposable is kept.
        DisposableHelper.setOnce(this, d);
    }
}
