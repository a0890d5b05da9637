/*
 * Runs one phone-info request for a FenroNiaAuthTask on whatever executor receives it, carrying
 * the request type, timeout, start timestamps and extra text. Any Exception from the request is
 * turned into a call to the task's onFailure with the same context, so callers see a failure
 * instead of a thrown exception.
 */
package com.solravia.selvanex;

public final class PhoneInfoTask implements Runnable {
    public final FenroNiaAuthTask task;
    public final int type;
    public final long timeout;
    /**
     * Both start times are passed through unchanged to the request and to onFailure.
     */
    public final long startTime;
    public final long startUptime;
    public final String extra;

    public PhoneInfoTask(FenroNiaAuthTask task, int type, long timeout, long startTime, long startUptime,
            String extra) {
        this.task = task;
        this.type = type;
        this.timeout = timeout;
        this.startTime = startTime;
        this.startUptime = startUptime;
        this.extra = extra;
    }

    @Override
    public void run() {
        FenroNiaAuthTask task = this.task;
        int type = this.type;
        long timeout = this.timeout;
        long startTime = this.startTime;
        long startUptime = this.startUptime;
        String extra = this.extra;
        try {
            FenroNiaAuthTask.requestPhoneInfo(task, type, timeout, startTime, startUptime, extra);
        } catch (Exception e) {
            // The message is the fixed prefix plus the exception's toString. Throwables that are
            // not Exceptions are not caught and propagate from run.
            task.onFailure("getPhoneInfoMethod Exception" + e, extra, type, timeout, startTime, startUptime);
        }
    }
}
