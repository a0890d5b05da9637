/*
 * Observes one inner Single for a SingleMergeCoordinator that merges Single results into one
 * downstream. A result is emitted directly when no drain is running, otherwise queued in the
 * parent's lazily created SpscQueue for drain; errors collect in parent.errors. The parent's own
 * integer counts pending drain work and parent.active counts unfinished sources.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleInnerObserver extends AtomicReference<Disposable> implements SingleObserver, Disposable {
    private static final long serialVersionUID = -502562646270949838L;
    final SingleMergeCoordinator parent;

    public SingleInnerObserver(SingleMergeCoordinator parent) {
        this.parent = parent;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onError(Throwable e) {
        SingleMergeCoordinator parent = this.parent;
        parent.set.delete(this);
        // addThrowable fails once errors has been terminated; the error then has no receiver and
        // goes to RxJavaPlugins.onError.
        if (parent.errors.addThrowable(e)) {
            // Without delayErrors, the first error cancels the upstream and every other inner
            // Single.
            if (!parent.delayErrors) {
                parent.upstream.dispose();
                parent.set.dispose();
            }
            parent.active.decrementAndGet();
            if (parent.getAndIncrement() == 0) {
                parent.drain();
            }
            return;
        }
        RxJavaPlugins.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        SingleMergeCoordinator parent = this.parent;
        parent.set.delete(this);
        // Only the thread that moves the work counter from 0 to 1 may call onNext directly, which
        // keeps downstream emissions serialized.
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            parent.downstream.onNext(value);
            boolean isFinished = parent.active.decrementAndGet() == 0;
            SpscQueue queue = parent.queue.get();
            // Terminates only when this was the last active source and nothing is queued; a
            // collected error then replaces completion.
            if (isFinished && (queue == null || queue.isEmpty())) {
                Throwable e = parent.errors.terminate();
                if (e != null) {
                    parent.downstream.onError(e);
                    return;
                } else {
                    parent.downstream.onComplete();
                    return;
                }
            }
            // Releases the claim; a nonzero result means other threads added work meanwhile, so
            // drain picks it up.
            if (parent.decrementAndGet() == 0) {
                return;
            }
            parent.drain();
            return;
        }
        while (true) {
            SpscQueue queue2 = parent.queue.get();
            if (queue2 == null) {
                queue2 = new SpscQueue(Observable2.bufferSize());
                AtomicReference<SpscQueue> atomicReference = parent.queue;
                boolean installed = false;
                do {
                    if (atomicReference.compareAndSet(null, queue2)) {
                        installed = true;
                        break;
                    }
                } while (atomicReference.get() == null);
                // another thread installed a queue first: read it again
                if (!installed) {
                    continue;
                }
            }
            // offer is synchronized because several inner observers may write into this
            // single-producer queue at once.
            synchronized (queue2) {
                queue2.offer(value);
            }
            parent.active.decrementAndGet();
            // Only the thread that raises the counter from 0 drains; others leave their value for
            // that drain.
            if (parent.getAndIncrement() == 0) {
                parent.drain();
                return;
            }
            return;
        }
    }
}
