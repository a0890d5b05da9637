/*
 * Observer that adds each subscription to the parent's acornShell container. On error or
 * completion it disposes that container first, then forwards the terminal signal to afterRain.
 */
package com.solravia.selvanex;

public final class DisposeOnTerminateObserver implements qo {
    public final gp target;

    public DisposeOnTerminateObserver(gp parent) {
        this.target = parent;
    }

    @Override
    public void onSubscribe(ez d) {
        this.target.acornShell.add(d);
    }

    @Override
    public void onError(Throwable e) {
        this.target.acornShell.dispose();
        this.target.afterRain.onError(e);
    }

    @Override
    public void onComplete() {
        this.target.acornShell.dispose();
        this.target.afterRain.onComplete();
    }
}
