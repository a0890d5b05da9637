/*
 * Debounce observer: each item cancels the previously scheduled DebounceEmitter and schedules a
 * new one on the worker after the timeout, tagged with a running index. On completion the pending
 * emitter is run directly before downstream completes, while on error it is only cancelled. The
 * done flag lets the first terminal event win, and the worker is disposed after either.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class TimedDebounceObserver implements Observer, Disposable {
    public final SerializedObserver downstream;
    public DebounceEmitter debounceEmitter;
    public boolean done;
    public volatile long index;
    public final long timeout;
    public final TimeUnit unit;
    public Disposable upstream;
    public final Scheduler.Worker worker;

    public TimedDebounceObserver(SerializedObserver serializedObserver, long timeout, TimeUnit timeUnit, Scheduler.Worker worker) {
        this.downstream = serializedObserver;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.worker = worker;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Disposal state follows the worker, which is disposed both by dispose and after any
        // terminal event.
        return this.worker.isDisposed();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        Disposable disposable = this.debounceEmitter;
        if (disposable != null) {
            disposable.dispose();
        }
        DebounceEmitter emitter = (DebounceEmitter) disposable;
        if (disposable != null) {
            emitter.run();
        }
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        Disposable disposable = this.debounceEmitter;
        if (disposable != null) {
            disposable.dispose();
        }
        this.done = true;
        this.downstream.onError(error);
        this.worker.dispose();
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        // The index grows by one per item and is volatile, so a read from another thread sees the
        // newest value. If items A and B arrive within the timeout, A's emitter holds 1 and is
        // disposed when B arrives, and B's emitter holds 2.
        long nextIndex = this.index + 1;
        this.index = nextIndex;
        Disposable disposable = this.debounceEmitter;
        if (disposable != null) {
            disposable.dispose();
        }
        DebounceEmitter emitter = new DebounceEmitter(value, nextIndex, this);
        this.debounceEmitter = emitter;
        emitter.setResource(this.worker.schedule(emitter, this.timeout, this.unit));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
