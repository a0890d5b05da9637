/*
 * Turns a value-or-error stream into a completion-only signal. A success value is discarded and
 * reported downstream as onComplete, while errors pass through unchanged. The object hands itself
 * to the downstream as its handle and delegates dispose and isDisposed to the upstream handle.
 */
package com.solravia.selvanex;

public final class SingleToMaybeObserver implements MaybeValueObserver, DisposeHandle {
    public final CompletionObserver downstream;
    public DisposeHandle upstream;

    public SingleToMaybeObserver(CompletionObserver completionObserver) {
        this.downstream = completionObserver;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        // After dispose or any terminal event the field holds DISPOSED, so isDisposed then queries
        // that marker instead of the original upstream.
        this.upstream = DisposalChecks.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        this.upstream = DisposalChecks.DISPOSED;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.upstream = DisposalChecks.DISPOSED;
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(DisposeHandle disposable) {
        if (DisposalChecks.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        this.upstream = DisposalChecks.DISPOSED;
        this.downstream.onComplete();
    }
}
