/*
 * When run, takes on the result of the ListenableFuture stored in future through setFuture, and
 * releases that reference once it completes.
 */
package com.solravia.selvanex;

public final class DelegatingFuture extends BaseFuture implements Runnable {

    public ListenableFuture future;

    @Override
    public final void afterDone() {
        // With the field cleared, a later run does nothing and pendingToString returns null.
        this.future = null;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture listenableFuture = this.future;
        if (listenableFuture != null) {
            return "delegate=[" + listenableFuture + "]";
        }
        return null;
    }

    @Override
    public void run() {
        ListenableFuture listenableFuture = this.future;
        if (listenableFuture != null) {
            setFuture(listenableFuture);
        }
    }
}
