/*
 * Holds three strings so that handing them on can be run later as a Runnable.
 */
package com.solravia.selvanex;

public final class DataReportTask implements Runnable {
    public final String tag;
    public final String message;
    public final String extra;

    public DataReportTask(String str, String str2, String str3) {
        this.tag = str;
        this.message = str2;
        this.extra = str3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.message;
        String str2 = this.extra;
        // The strings go out in the order tag, message, extra, which is the constructor's
        // parameter order.
        com.tencent.bugly.proguard.ao.c(this.tag, str, str2);
    }
}
