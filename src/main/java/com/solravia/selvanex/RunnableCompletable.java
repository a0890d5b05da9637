/*
 * Maybe that runs a runnable for each subscriber and then completes with no value or reports the
 * runnable's error. call() runs it directly and returns null.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class RunnableCompletable extends AbstractMaybe implements Callable {
    public final Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    public Object call() {
        this.runnable.run();
        return null;
    }

    public final void subscribeActual(MaybeObserver maybeObserver) {
        Disposable empty = Disposables.empty();
        maybeObserver.onSubscribe(empty);
        // A subscriber that disposes inside onSubscribe skips the runnable entirely.
        if (!empty.isDisposed()) {
            try {
                this.runnable.run();
            } catch (Throwable e) {
                // Fatal errors are rethrown here. Others go to the observer unless it disposed
                // during the run, in which case they go to the global handler.
                Exceptions.throwIfFatal(e);
                if (!empty.isDisposed()) {
                    maybeObserver.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            if (!empty.isDisposed()) {
                maybeObserver.onComplete();
            }
        }
    }
}
