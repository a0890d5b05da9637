/*
 * Serialises calls from possibly concurrent producers into one downstream Subscriber. The first
 * thread to arrive sets emitting and delivers directly. Threads that arrive while emitting is set
 * append their notifications to a ChunkedList queue, and the emitting thread drains that queue
 * after its own item until it finds the queue empty. The done flag is volatile for the lock-free
 * fast checks and stops new signals after a terminal event. delayError decides how a queued error
 * is placed relative to pending items.
 */
package com.solravia.selvanex;

public final class SerializedObserver implements Subscriber, Disposable {
    public final Subscriber downstream;
    public final boolean delayError;
    /**
     * Set in onSubscribe; dispose and isDisposed forward to it, so they need a prior successful
     * subscription.
     */
    public Disposable upstream;
    /**
     * Guarded by this object's monitor; it is true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Created lazily with capacity 4 by whichever thread finds emitting set, and swapped to null
     * under the lock by the draining thread.
     */
    public ChunkedList queue;
    public volatile boolean done;

    public SerializedObserver(Subscriber actual) {
        this(actual, false);
    }

    public SerializedObserver(Subscriber actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable s) {
        // s is stored, and downstream is handed this wrapper, only when validate accepts it, so
        // downstream disposal passes through dispose.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }

        // A null item disposes upstream and is turned into an error, so downstream never receives
        // null.
        if (value == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            // Re-checked under the lock because another thread may have terminated between the
            // unlocked check and here.
            if (done) {
                return;
            }

            if (emitting) {
                ChunkedList q = queue;
                if (q == null) {
                    q = new ChunkedList(4);
                    queue = q;
                }

                // Queued items are delivered later by the emitting thread, which keeps them in
                // arrival order.
                q.add(Nulls.next(value));
                return;
            }

            emitting = true;
        }

        downstream.onNext(value);

        // The loop takes the whole queue under the lock and replays it outside the lock, so
        // producers can keep appending. When it finds the queue empty it clears emitting in the
        // same locked step, so no item is left behind.
        for (;;) {
            ChunkedList q;

            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // A true result from accept ends draining without clearing emitting, so no other
            // thread takes over delivery afterwards.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error cannot reach downstream, so it is routed to
        // RxJavaPlugins.onError.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }

        boolean reportError;

        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;

                    ChunkedList q = queue;
                    if (q == null) {
                        q = new ChunkedList(4);
                        queue = q;
                    }

                    Object err = Nulls.error(t);
                    // With delayError the error is appended behind pending items; otherwise it is
                    // placed with setFirst rather than appended.
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                // Setting both flags before leaving the lock means no other caller starts
                // delivering while this error goes out.
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            // Completion during another thread's emission is appended after the items already
            // queued, and done stays false here.
            if (emitting) {
                ChunkedList q = queue;
                if (q == null) {
                    q = new ChunkedList(4);
                    queue = q;
                }
                q.add(Nulls.complete());
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }
}
