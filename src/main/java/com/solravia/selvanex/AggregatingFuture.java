/*
 * Combines a collection of input futures into one output future whose finishing step is supplied
 * by a subclass. After construction, init must be called: it attaches listeners on the direct
 * executor, or handles inputs that are already done right away. Each finished input decrements the
 * shared remaining counter (acornShell) through the helper, and the call that brings it to zero
 * runs runCompletion. Values go to handleResult by input position, and failures go to
 * handleException, which either fails the output or logs the failure, using the shared set abloom
 * to skip repeats. Cancelling the output cancels the inputs in afterDone.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public abstract class AggregatingFuture extends RemainingFuturesState {
    public static final LazyLogger logger = new LazyLogger(AggregatingFuture.class);
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public EventPayload futures;

    public AggregatingFuture(EventPayload futures, boolean allMustSucceed, boolean collectsValues) {
        super();
        abloom = null;
        // The counter starts at the number of inputs and each finished input takes one off, so
        // with three inputs the third decrement returns 0 and finishes the aggregate.
        acornShell = futures.size();
        this.futures = (EventPayload) Preconditions.checkNotNull(futures);
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    @Override
    public final void afterDone() {
        super.afterDone();
        EventPayload localFutures = this.futures;
        recordReason(ReleaseReason.OUTPUT_FUTURE_DONE);
        // Inputs are cancelled only when the output was cancelled and the list is still held;
        // handleCompleted clears it first when an input's own cancellation caused this, so the
        // inputs are not cancelled back. The output's interrupt flag is passed on to each input.
        if (isCancelled() & (localFutures != null)) {
            boolean wasInterrupted = wasInterrupted();
            Iterator it = localFutures.iterator();
            while (it.hasNext()) {
                ((Future) it.next()).cancel(wasInterrupted);
            }
        }
    }

    public abstract void handleResult(int index, Object value);

    public final void collectResults(EventPayload results) {
        // Each call uses up one count, so only the call that reaches 0 processes results and
        // completes; a negative count means more calls than inputs and fails the state check.
        int remaining = RemainingFuturesState.helper.decrementRemaining(this);
        int i = 0;
        Preconditions.checkState(remaining >= 0, "Less than 0 remaining futures");
        if (remaining == 0) {
            // results is null on the per-input path, where values were already handled, and when
            // collectsValues is false.
            if (results != null) {
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    Future next = (Future) it.next();
                    // A cancelled input yields no value, but i still advances, so each
                    // handleResult index matches the input's position in the list.
                    if (!next.isCancelled()) {
                        try {
                            handleResult(i, Uninterruptibles.getUninterruptibly(next));
                        } catch (ExecutionException e) {
                            handleException(e.getCause());
                        } catch (Throwable t) {
                            handleException(t);
                        }
                    }
                    i++;
                }
            }
            // The seen-exceptions set is dropped once all inputs are in, since no further failures
            // can arrive.
            abloom = null;
            runCompletion();
            recordReason(ReleaseReason.ALL_INPUT_FUTURES_PROCESSED);
        }
    }

    public abstract void runCompletion();

    public final void handleException(Throwable throwable) {
        Preconditions.checkNotNull(throwable);
        boolean mustSucceed = this.allMustSucceed;
        String errorMessage = "Input Future failed with Error";
        // Without allMustSucceed, or when this failure is the one that just failed the output,
        // only an Error is logged and nothing is recorded. Beyond this point the output had
        // already finished before this failure arrived.
        if (!mustSucceed || setException(throwable)) {
            if (throwable instanceof Error) {
                logger.get().log(Level.SEVERE, errorMessage, throwable);
                return;
            }
            return;
        }
        Set set = this.abloom;
        if (set == null) {
            Set newSet = Sets.newConcurrentHashSet();
            Preconditions.checkNotNull(newSet);
            // When the output is not cancelled, setException failed because it already holds a
            // failure, so that failure's cause chain is recorded first and is not logged again
            // below.
            if (!isCancelled()) {
                // the output future already failed; record its causal chain first
                Throwable failure = tryInternalFastPathGetFailure();
                Objects.requireNonNull(failure);
                for (; failure != null && newSet.add(failure); failure = failure.getCause()) {}
            }
            // The helper installs the new set only if none exists yet, so the field is read again
            // and a set installed by another thread wins.
            RemainingFuturesState.helper.setSeenExceptions(this, newSet);
            Set seen = this.abloom;
            Objects.requireNonNull(seen);
            set = seen;
        }
        // Each link of the chain is added; if any link was already present, this failure overlaps
        // one seen earlier and is not logged as new.
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (!set.add(cause)) {
                // part of this chain was already logged; only errors are logged again
                if (throwable instanceof Error) {
                    logger.get().log(Level.SEVERE, errorMessage, throwable);
                }
                return;
            }
        }
        // A new non-Error failure is logged as a later failure; a new Error uses the generic
        // message.
        String message = !(throwable instanceof Error)
                ? "Got more than one input Future failure. Logging failures after the first" : errorMessage;
        logger.get().log(Level.SEVERE, message, throwable);
    }

    public final void init() {
        Objects.requireNonNull(this.futures);
        // With no inputs, no listener would ever run, so completion runs at once.
        if (this.futures.isEmpty()) {
            runCompletion();
            return;
        }
        int i = 0;
        if (this.allMustSucceed) {
            Iterator it = this.futures.iterator();
            while (it.hasNext()) {
                ListenableFuture next = (ListenableFuture) it.next();
                int i2 = i + 1;
                if (next.isDone()) {
                    // An input that is already done is handled on the calling thread, using its
                    // position i as the index.
                    handleCompleted(i, next);
                } else {
                    next.addListener(new IndexedListener(this, i, next, 0), MoreExecutors.directExecutor());
                }
                i = i2;
            }
            return;
        }
        EventPayload toCollect = null;
        // Values are collected at the end only when collectsValues is set; otherwise
        // collectResults only counts down.
        if (this.collectsValues) {
            toCollect = this.futures;
        }
        AggregateListener listener = new AggregateListener(this, toCollect, 2);
        Iterator it2 = this.futures.iterator();
        while (it2.hasNext()) {
            ListenableFuture next2 = (ListenableFuture) it2.next();
            if (next2.isDone()) {
                // An input that is already done still uses up one count; whichever call reaches 0
                // processes the whole list.
                collectResults(toCollect);
            } else {
                next2.addListener(listener, MoreExecutors.directExecutor());
            }
        }
    }

    public abstract void recordReason(ReleaseReason reason);

    public final void handleCompleted(int i, ListenableFuture listenableFuture) {
        try {
            // A cancelled input cancels the output without interrupting it; the list is cleared
            // first so afterDone does not cancel the inputs in return.
            if (listenableFuture.isCancelled()) {
                this.futures = null;
                cancel(false);
            } else {
                try {
                    handleResult(i, Uninterruptibles.getUninterruptibly(listenableFuture));
                } catch (ExecutionException e) {
                    handleException(e.getCause());
                } catch (Throwable t) {
                    handleException(t);
                }
            }
        } finally {
            // The finally block makes sure the count drops once for this input even when handling
            // throws.
            collectResults(null);
        }
    }

    @Override
    public final String pendingToString() {
        // While the inputs are still held they are shown in the pending description; otherwise the
        // base description is used.
        EventPayload localFutures = this.futures;
        if (localFutures != null) {
            return "futures=" + localFutures;
        }
        return super.pendingToString();
    }
}
