/*
 * Shared Observable that signals completion to each subscriber through EmptyDisposable.complete
 * and emits no items.
 */
package com.solravia.selvanex;

public final class CompleteOnSubscribe extends Observable implements ResultCallable {

    public static final Observable INSTANCE = new CompleteOnSubscribe();

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        EmptyDisposable.complete(subscriber);
    }

    @Override
    public Object call() {
        // Always returns null, whoever calls it.
        return null;
    }
}
