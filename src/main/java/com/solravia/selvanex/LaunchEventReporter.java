/*
 * Sends a single launch_app event, version 2, through the shared INSTANCE. The synchronized method
 * and the static flag stop repeat calls from sending it again within the process.
 */
package com.solravia.selvanex;

public final class LaunchEventReporter {

    public static final LaunchEventReporter INSTANCE = new LaunchEventReporter();
    public static boolean reported;

    /** Reports the app launch once per process. */
    public final synchronized void reportLaunch() {
        if (reported) {
            return;
        }
        reported = true;
        ReportEvent event = new ReportEvent("launch_app");
        event.eventVersion = "2";
        event.payload = null;
        event.send("Convert:EventReporterV2");
    }
}
