/*
 * Runs a delegate and records, at construction time, the stack of the code that created it. A
 * failure on another thread is then logged together with where the task came from.
 */
package com.solravia.selvanex;

import android.util.Log;

public class StackTraceRunnable implements Runnable {

    public final Runnable delegate;
    public final String taskName;
    public final String originStack;

    public StackTraceRunnable(Runnable pRunnable, String pTaskName) {
        this.delegate = pRunnable;
        this.taskName = pTaskName;
        // The exception is created only to record the current stack and is never thrown.
        this.originStack = Log.getStackTraceString(new RuntimeException("origin stacktrace"));
    }


    @Override
    public void run() {
        // Any Throwable from the delegate is logged with taskName and originStack and not
        // rethrown, so it never reaches the running thread.
        try {
            delegate.run();
        } catch (Throwable e) {
            OaidLogger.global().error(1, StringHelper.newBuilder("Oaid#Thread:").append(taskName).append(" exception\n").append(originStack).toString(), e, new Object[0]);
        }
    }
}
