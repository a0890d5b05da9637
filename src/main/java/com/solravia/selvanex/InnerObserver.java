/*
 * Watches the closing signal of one window for a WindowBoundaryObserver. The first onNext or
 * onComplete removes this observer from the parent's resources, queues a WindowOperation for its
 * window, and may drain the parent. An error instead disposes the parent's upstream and resources
 * and fails the parent.
 */
package com.solravia.selvanex;

public final class InnerObserver extends AbstractDisposableObserver {
    public final WindowBoundaryObserver parent;
    public final WindowSubject value;
    /**
     * Set by the first terminal event, so a later onComplete does nothing and a later onError goes
     * to RxJavaPlugins instead of the parent.
     */
    public boolean done;

    public InnerObserver(WindowBoundaryObserver parent, WindowSubject value) {
        this.parent = parent;
        this.value = value;
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            WindowBoundaryObserver parent = this.parent;
            parent.resources.delete(this);
            parent.queue.offer(new WindowOperation(value, null));
            // drainLoop runs here only when enter() returns true; otherwise the operation stays in
            // the queue.
            if (parent.enter()) {
                parent.drainLoop();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        WindowBoundaryObserver parent = this.parent;
        parent.upstream.dispose();
        parent.resources.dispose();
        parent.onError(t);
    }

    @Override
    public void onNext(Object u) {
        // Any item counts as the close signal. The observer disposes itself first, then runs the
        // same path as onComplete.
        dispose();
        onComplete();
    }
}
