/*
 * Runs a ThrowingRunnable as a ConsumerTask, passing any Throwable, checked or not, through
 * ExceptionHelper.wrapOrThrow and throwing whatever that returns.
 */
package com.solravia.selvanex;

public final class ThrowingRunnableConsumer extends ConsumerTask {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override // com.solravia.selvanex.ConsumerTask
    public final void consume(Object arg) {
        // arg must be a ThrowingRunnable; anything else throws ClassCastException outside the try.
        ThrowingRunnable throwingRunnable = (ThrowingRunnable) arg;
        try {
            throwingRunnable.run();
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public ThrowingRunnableConsumer(Object action) {
        super(action);
    }
}
