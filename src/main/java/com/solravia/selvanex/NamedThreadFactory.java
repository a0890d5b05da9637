/*
 * Creates daemon threads named from a prefix plus a running counter, and uses the AtomicLong it
 * extends as that counter. The shorter constructors default the priority to 5 and the non-blocking
 * flag to false. The flag chooses between NamedThread and a plain Thread.
 */
package com.solravia.selvanex;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;
    final boolean nonBlocking;
    final String prefix;
    final int priority;

    public NamedThreadFactory(String prefix) {
        this(prefix, 5, false);
    }

    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    @Override
    public String toString() {
        return ComposeRequestHelpers.appendAndBuild(new StringBuilder("RxThreadFactory["), this.prefix, "]");
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet makes the first thread prefix-1 and the next prefix-2, and so on, with
        // no repeats even when threads are created concurrently.
        String name = new StringBuilder(this.prefix).append('-').append(incrementAndGet()).toString();
        Thread thread = this.nonBlocking
            ? new NamedThread(runnable, name)
            : new Thread(runnable, name);
        thread.setPriority(this.priority);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(true);
        return thread;
    }

    public NamedThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }
}
