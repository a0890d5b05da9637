/*
 * Scheduled tick for a delayed emitter. It queues itself with its index unless the emitter is
 * cancelled, then runs the emitter's drain loop.
 */
package com.solravia.selvanex;

public final class DrainRunnable implements Runnable {
    public final long index;
    public final DelayedEmitter parent;

    public DrainRunnable(long index, DelayedEmitter delayedEmitter) {
        this.index = index;
        this.parent = delayedEmitter;
    }

    public void run() {
        DelayedEmitter delayedEmitter = this.parent;
        if (!delayedEmitter.cancelled) {
            delayedEmitter.queue.offer(this);
        } else {
            // Once cancelled, a tick marks the emitter done and disposes it instead of queuing.
            delayedEmitter.done = true;
            delayedEmitter.dispose();
        }
        // Draining comes after queuing so the loop can see this tick, and it runs only when
        // enter() returns true.
        if (delayedEmitter.enter()) {
            delayedEmitter.drainLoop();
        }
    }
}
