/*
 * Adapts four callbacks to a subscriber that is also a subscription and a disposable, keeping the
 * upstream subscription in the inherited atomic reference. onSubscribe stores the upstream once
 * and hands this object to the onSubscribe callback. onNext forwards values until the reference
 * holds CANCELLED. onComplete and onError store CANCELLED before running their callback, so a
 * later terminal signal skips its callback. Failures inside callbacks are routed onward instead of
 * being thrown back to the caller.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference implements FlowSubscriber, Subscription, Disposable, OnErrorIntrospection {
    private static final long serialVersionUID = -7251123623727029452L;
    final CompletionAction onComplete;
    final ThrowingConsumer onError;
    final ThrowingConsumer onNext;
    final ThrowingConsumer onSubscribe;

    public CallbackSubscriber(ThrowingConsumer onNext, ThrowingConsumer onError, CompletionAction onComplete, ThrowingConsumer onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        this.cancel();
    }

    @Override
    public boolean hasCustomOnError() {
        boolean custom;
        // Reports whether an error callback was supplied, by comparing it with the shared
        // missing-callback placeholder.
        if (this.onError != Functions.ON_ERROR_MISSING) {
            custom = true;
        } else {
            custom = false;
        }

        return custom;
    }

    @Override
    public boolean isDisposed() {
        boolean disposed;
        if (this.get() == SubscriptionHelper.CANCELLED) {
            disposed = true;
        } else {
            disposed = false;
        }

        return disposed;
    }

    @Override
    public void onComplete() {
        if (this.get() != SubscriptionHelper.CANCELLED) {
            // Marks the subscriber terminated before calling back, so isDisposed and later signals
            // see it even if the callback throws. throwIfFatal lets fatal errors escape; other
            // errors go to RxJavaPlugins.
            this.lazySet(SubscriptionHelper.CANCELLED);

            try {
                this.onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

    }

    @Override
    public void onError(Throwable error) {
        if (this.get() != SubscriptionHelper.CANCELLED) {
            this.lazySet(SubscriptionHelper.CANCELLED);

            try {
                this.onError.accept(error);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Keeps both the original error and the callback's failure by wrapping them
                // together.
                RxJavaPlugins.onError(new CompositeError(error, e));
            }
        } else {
            // An error arriving after termination has no callback left to receive it, so it goes
            // to the global handler.
            RxJavaPlugins.onError(error);
        }

    }

    @Override
    public void onNext(Object value) {
        if (!this.isDisposed()) {
            try {
                this.onNext.accept(value);
            } catch (Throwable e) {
                // A failing onNext cancels upstream first so no more values arrive, then ends the
                // stream through onError.
                Exceptions.throwIfFatal(e);
                ((Subscription)this.get()).cancel();
                this.onError(e);
            }
        }

    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.setOnce(this, subscription)) {
            try {
                // Passes this object so the callback can request or cancel. If setOnce refused a
                // second subscription, this callback does not run.
                this.onSubscribe.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                subscription.cancel();
                this.onError(e);
            }
        }

    }

    @Override
    public void request(long count) {
        ((Subscription)this.get()).request(count);
    }
}
