/*
 * Reads the creation time of the first dump in the trace file at tracePath and passes that time,
 * with the path, to the handler held in anrInfo.abloom. A missing time is replaced by the current
 * clock, and any exception is logged instead of leaving run.
 */
package com.solravia.selvanex;

import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.Acorn;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ay;

public final class AnrTraceTask
implements Runnable {

    public final Acorn anrInfo;
    public final String tracePath;

    public AnrTraceTask(Acorn anrInfo, String tracePath) {
        this.anrInfo = anrInfo;
        this.tracePath = tracePath;
    }

    @Override
    public final void run() {
        ay handler = this.anrInfo.abloom;
        String path = this.tracePath;
        // When handler.a(true) returns false the task stops before the trace file is opened.
        if (!handler.a(true)) {
            return;
        }
        try {
            al.c("read trace first dump for create time!");
            TraceFileHelper.a_2 dumpInfo = TraceFileHelper.readFirstDumpInfo(path, false);
            long time;
            // A null result is mapped to -1 so that a missing dump and a dump without a time both
            // reach the same fallback below.
            if (dumpInfo != null) {
                time = dumpInfo.c;
            } else {
                time = -1L;
            }
            if (time == -1L) {
                al.d("trace dump fail could not get time!");
                time = System.currentTimeMillis();
            }
            // When handler.a(time) returns true, the two-argument call is skipped.
            if (handler.a(time)) return;
            handler.a(time, path);
            return;
        }
        catch (Throwable throwable) {
            // The stack trace is printed only when al.a returns false; the class name of the error
            // is logged in both cases.
            if (!al.a(throwable)) {
                throwable.printStackTrace();
            }
            al.e("handle anr error %s", throwable.getClass().toString());
            return;
        }
    }
}
