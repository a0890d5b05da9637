/*
 * Adds upstream items to the current buffer under the object lock and hands full or timed-out
 * buffers to emitOrdered and the inherited queue drain. onSubscribe creates the first buffer and
 * starts a periodic timer whose run swaps in a fresh buffer. onNext swaps when count is reached
 * and, with restartTimer, cancels and reschedules the timer. emittedCount and createdCount
 * together tell run whether onNext is between emitting a full buffer and installing its
 * replacement. A null buffer marks the terminated or disposed state.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Collects items into buffers that are emitted when they reach the size limit or when the timespan elapses.
 */
public final class TimedBufferObserver extends QueueDrainBase implements Runnable, Disposable {
    /**
     * Called for the first buffer and for every replacement; a null result becomes an error
     * through requireNonNull.
     */
    public final Callable bufferSupplier;
    /**
     * Guarded by this. It is null after termination or disposal, and briefly between a
     * size-triggered emit and its replacement.
     */
    public Collection buffer;
    /**
     * With count 3, adding the third item detaches the buffer and emits it.
     */
    public final int count;
    /**
     * Raised each time onNext installs a replacement buffer; run compares it with emittedCount.
     */
    public long createdCount;
    public Disposable periodic;
    /**
     * When true, a size-triggered emit cancels the timer and starts a new one, so the next timed
     * emit comes a full timespan later.
     */
    public final boolean restartTimer;
    public Disposable upstream;
    public final Scheduler.Worker worker;
    public final long timespan;
    public final TimeUnit unit;
    public long emittedCount;

    public TimedBufferObserver(SerializedObserver subscriber, Callable callable, long j, TimeUnit timeUnit, int i, boolean z, Scheduler.Worker worker) {
        super(subscriber, new LinkedQueue());
        this.bufferSupplier = callable;
        this.timespan = j;
        this.unit = timeUnit;
        this.count = i;
        this.restartTimer = z;
        this.worker = worker;
    }

    @Override
    public void accept(Subscriber subscriber, Object obj) {
        accept(subscriber, (Collection) obj);
    }

    public void accept(Subscriber subscriber, Collection<Object> collection) {
        subscriber.onNext(collection);
    }

    @Override
    public void dispose() {
        // The cancelled check makes repeated dispose calls do nothing.
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.upstream.dispose();
        this.worker.dispose();
        // Clearing the buffer under the lock makes later onNext and run calls find null and do
        // nothing.
        synchronized (this) {
            this.buffer = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public void onComplete() {
        // The timer is stopped first so run cannot swap buffers while the final one is being
        // queued.
        this.worker.dispose();
        Collection collection;
        synchronized (this) {
            collection = this.buffer;
            this.buffer = null;
        }
        this.queue.offer(collection);
        this.done = true;
        // Only the caller that wins enter drains; false means errors are not delayed behind queued
        // buffers.
        if (enter()) {
            QueueDrainHelper.drainLoop(this.queue, this.downstream, false, this, this);
        }
    }

    @Override
    public void onError(Throwable th) {
        synchronized (this) {
            this.buffer = null;
        }
        this.downstream.onError(th);
        this.worker.dispose();
    }

    @Override
    public void onNext(Object obj) {
        Collection collection;
        synchronized (this) {
            collection = this.buffer;
            if (collection == null) {
                return;
            }
            collection.add(obj);
            // Below count the item just stays buffered. At count, the buffer is detached and
            // emittedCount is raised inside the lock, so a concurrent run sees the mismatch.
            if (collection.size() < this.count) {
                return;
            }
            this.buffer = null;
            this.emittedCount++;
        }
        if (this.restartTimer) {
            this.periodic.dispose();
        }
        // The full buffer is emitted outside the lock.
        emitOrdered(collection, this);
        Collection collection2;
        try {
            // If the replacement cannot be created, downstream gets the error and everything is
            // disposed, leaving the buffer null.
            collection2 = (Collection) ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            this.downstream.onError(th);
            dispose();
            return;
        }
        // Raising createdCount restores equality. After the first full buffer, emitted is 1 and
        // created is 0, so run skips; after this block both are 1.
        synchronized (this) {
            this.buffer = collection2;
            this.createdCount++;
        }
        if (this.restartTimer) {
            Scheduler.Worker worker = this.worker;
            long j = this.timespan;
            // The initial delay equals the period, so the first timed emit after a size-triggered
            // one waits a full timespan.
            this.periodic = worker.schedulePeriodically(this, j, j, this.unit);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Subscriber subscriber = this.downstream;
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            Collection collection;
            try {
                // If the first buffer cannot be created, upstream is disposed and
                // EmptyDisposable.error sends onSubscribe and then onError to the subscriber.
                collection = (Collection) ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                disposable.dispose();
                EmptyDisposable.error(th, subscriber);
                this.worker.dispose();
                return;
            }
            this.buffer = collection;
            // Downstream is subscribed before the timer starts, so no timed emission can precede
            // onSubscribe.
            subscriber.onSubscribe(this);
            Scheduler.Worker worker = this.worker;
            long j = this.timespan;
            TimeUnit timeUnit = this.unit;
            this.periodic = worker.schedulePeriodically(this, j, j, timeUnit);
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        Collection collection;
        try {
            // The new buffer is created before taking the lock; if the swap is then skipped, that
            // buffer is simply dropped.
            collection = (Collection) ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The bufferSupplier returned a null buffer");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            dispose();
            this.downstream.onError(th);
            return;
        }
        Collection collection2;
        synchronized (this) {
            collection2 = this.buffer;
            // Skips when terminated or disposed (null buffer), or while onNext is between emitting
            // a full buffer and installing the next one.
            if (collection2 == null || this.emittedCount != this.createdCount) {
                return;
            }
            this.buffer = collection;
        }
        // An empty buffer is still emitted when no items arrived during the timespan.
        emitOrdered(collection2, this);
    }
}
