/*
 * Runs a wrapped Runnable and then notifies a CompletionListener.
 */
package com.solravia.selvanex;

public final class CompletingRunnable implements Runnable {
    public final CompletionListener observer;
    public final Runnable runnable;

    public CompletingRunnable(Runnable runnable, CompletionListener observer) {
        this.runnable = runnable;
        this.observer = observer;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.runnable.run();
        } finally {
            this.observer.onComplete();
        }
    }
}
