/*
 * Consumer that casts each received object to Throwable and passes it to ns2.onError.
 */
package com.solravia.selvanex;

public final class ErrorConsumer implements ur {
    public ErrorConsumer() {
    }

    @Override
    public void accept(Object o) {
        accept((Throwable) o);
    }

    public void accept(Throwable e) {
        ns2.onError(e);
    }
}
