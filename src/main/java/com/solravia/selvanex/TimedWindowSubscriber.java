/*
 * Splits an upstream stream into time windows, each a WindowSubject sent downstream: one opens at
 * subscription, another every period after that, and each gets a close task scheduled timespan
 * after it opens. Values, open commands and close commands share one queue that drainLoop empties,
 * and the base class's enter and leave counter lets only one caller drain at a time. onNext hands
 * a value straight to the open windows when it takes the fast path and queues it otherwise, while
 * the periodic run queues an open command. On completion or error every open window gets the same
 * signal before the worker is disposed.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class TimedWindowSubscriber extends DrainingObserver implements Disposable, Runnable {
    public final int bufferSize;
    /**
     * Set only after dispose once the last open window has closed; it ends the drain loop, which
     * then disposes upstream and the worker.
     */
    public volatile boolean finished;
    public final long period;
    public final long timespan;
    public Disposable upstream;
    public final TimeUnit unit;
    /**
     * Open windows in opening order, read and changed only from drainLoop and from the fast path
     * in onNext.
     */
    public final LinkedList windows = new LinkedList();
    public final Scheduler.Worker worker;

    public TimedWindowSubscriber(SerializedObserver serializedObserver, long timespan, long period, TimeUnit unit, Scheduler.Worker worker, int bufferSize) {
        super(serializedObserver, new ObjectQueue());
        this.timespan = timespan;
        this.period = period;
        this.unit = unit;
        this.worker = worker;
        this.bufferSize = bufferSize;
    }

    // Drains queued values and window open/close commands, passing each value to every open window.
    public final void drainLoop() {
        ObjectQueue objectQueue = (ObjectQueue) this.queue;
        EventObserver downstream = this.downstream;
        LinkedList linkedList = this.windows;
        // missed counts drain requests; leave(-missed) subtracts those handled and returns any
        // that came in meanwhile, so a zero result lets the loop exit.
        int missed = 1;
        while (!this.finished) {
            boolean isDone = this.done;
            Object poll = objectQueue.poll();
            int empty = poll == null ? 1 : 0;
            boolean isCommand = poll instanceof WindowCommand;
            // Once done, the loop stops at the first empty poll or the first command, so values
            // queued before that are still delivered but later pending opens and closes are
            // dropped with the rest of the queue.
            if (isDone && (empty != 0 || isCommand)) {
                objectQueue.clear();
                Throwable error = this.error;
                if (error != null) {
                    Iterator iterator = linkedList.iterator();
                    while (iterator.hasNext()) {
                        ((WindowSubject) iterator.next()).onError(error);
                    }
                } else {
                    Iterator iterator = linkedList.iterator();
                    while (iterator.hasNext()) {
                        ((WindowSubject) iterator.next()).onComplete();
                    }
                }
                this.worker.dispose();
                linkedList.clear();
                return;
            } else if (empty != 0) {
                missed = leave(-missed);
                if (missed == 0) {
                    return;
                }
            } else if (isCommand) {
                WindowCommand command = (WindowCommand) poll;
                if (command.open) {
                    // After dispose no new window opens, and open commands already in the queue
                    // are discarded here.
                    if (!this.cancelled) {
                        WindowSubject create = WindowSubject.create(this.bufferSize);
                        linkedList.add(create);
                        downstream.onNext(create);
                        // Each window's close is scheduled timespan after it opens, so with
                        // timespan 5 s and period 2 s the windows opened at 0, 2 and 4 s are all
                        // open at 4.5 s.
                        this.worker.schedule(new WindowCloseTask(this, create), this.timespan, this.unit);
                    }
                } else {
                    // If dispose was called and this close removed the last window, finished is
                    // set and the loop ends with the teardown below.
                    linkedList.remove(command.window);
                    command.window.onComplete();
                    if (linkedList.isEmpty() && this.cancelled) {
                        this.finished = true;
                    }
                }
            } else {
                Iterator iterator = linkedList.iterator();
                while (iterator.hasNext()) {
                    ((WindowSubject) iterator.next()).onNext(poll);
                }
            }
        }
        // Reached only through finished, so upstream is disposed here and not in dispose, which
        // just sets cancelled.
        this.upstream.dispose();
        this.worker.dispose();
        objectQueue.clear();
        linkedList.clear();
    }

    /**
     * Only sets the flag: no new windows open, and teardown waits until the drain loop sees every
     * window closed.
     */
    @Override
    public void dispose() {
        this.cancelled = true;
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public void onComplete() {
        this.done = true;
        // If another caller is already draining, that drain sees done and finishes the windows;
        // downstream completes here in either case.
        if (enter()) {
            drainLoop();
        }
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        this.done = true;
        if (enter()) {
            drainLoop();
        }
        this.downstream.onError(error);
        this.worker.dispose();
    }

    @Override
    public void onNext(Object value) {
        // Fast path: with no drain running, the value goes to each open window without queuing; a
        // non-zero leave(-1) means work arrived meanwhile, so control falls through to drainLoop.
        if (fastEnter()) {
            Iterator iterator = this.windows.iterator();
            while (iterator.hasNext()) {
                ((WindowSubject) iterator.next()).onNext(value);
            }
            if (leave(-1) == 0) {
                return;
            }
        } else {
            this.queue.offer(value);
            if (!enter()) {
                return;
            }
        }
        drainLoop();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only the first Disposable is accepted; the first window opens at once and the periodic
        // open task first fires one period later.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
            if (!this.cancelled) {
                WindowSubject create = WindowSubject.create(this.bufferSize);
                this.windows.add(create);
                this.downstream.onNext(create);
                this.worker.schedule(new WindowCloseTask(this, create), this.timespan, this.unit);
                Scheduler.Worker worker = this.worker;
                long period = this.period;
                worker.schedulePeriodically(this, period, period, this.unit);
            }
        }
    }

    // Runs every period and queues a command that opens a new window.
    @Override
    public void run() {
        // The window is built even when cancelled, but is then not queued; enter still triggers a
        // drain so anything pending is processed.
        WindowSubject create = WindowSubject.create(this.bufferSize);
        WindowCommand command = new WindowCommand(create, true);
        if (!this.cancelled) {
            this.queue.offer(command);
        }
        if (enter()) {
            drainLoop();
        }
    }
}
