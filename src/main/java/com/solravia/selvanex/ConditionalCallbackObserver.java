/*
 * Subscribes to an upstream sequence and routes its signals to three callbacks, ending the
 * sequence early when the value predicate returns false or throws. The subscription is held in
 * this atomic reference itself, which is what dispose and isDisposed act on. The done flag lets
 * the error and completion callbacks run at most once between them.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalCallbackObserver extends AtomicReference
    implements FlowSubscriber, Disposable {

    private static final long serialVersionUID = -4403180040475402120L;
    final ValuePredicate onNext;
    final ThrowingConsumer onError;
    final ThrowingAction onComplete;

    /**
     * Set by onError or onComplete. After that, values and a second completion are ignored, and a
     * later error goes to RxJavaPlugins.onError instead of the callback.
     */
    boolean done;

    /**
     * Creates the observer with the given callbacks.
     *
     * @param onNext the predicate called with each value; returning false ends the sequence
     * @param onError the callback called with the error if any
     * @param onComplete the callback called when the main sequence completes
     */
    public ConditionalCallbackObserver(ValuePredicate onNext,
                                    ThrowingConsumer onError, ThrowingAction onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Passes Long.MAX_VALUE as the request amount, so this observer never limits how fast
        // upstream emits.
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        boolean b;

        try {
            b = onNext.test(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Cancels upstream before reporting so no further values arrive while the error
            // callback runs.
            dispose();
            onError(e);
            return;
        }

        if (!b) {
            // A false result stops the sequence: upstream is cancelled and the completion callback
            // runs as if the source had finished.
            dispose();
            onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;

        try {
            onError.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The original error and the one thrown by the callback reach the global handler
            // together.
            RxJavaPlugins.onError(new CompositeError(t, e));
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }
}
