/*
 * Feeds an opening signal stream into a shared ShellState. Each item queues a window operation and
 * drains the queue. An error disposes the state's upstream and resources before the state reports
 * it.
 */
package com.solravia.selvanex;

public final class ShellSubscriber extends AbstractDisposableObserver {

    public final ShellState shell;

    public ShellSubscriber(ShellState shell) {
        this.shell = shell;
    }

    @Override
    public void onNext(Object t) {
        // queue an open-window operation and drain if this call won the drain
        shell.queue.offer(new WindowOperation(null, t));
        if (shell.enter()) {
            shell.drainLoop();
        }
    }

    @Override
    public void onError(Throwable e) {
        shell.upstream.dispose();
        shell.resources.dispose();
        shell.onError(e);
    }

    @Override
    public void onComplete() {
        shell.onComplete();
    }
}
