/*
 * Sends data reports and log messages through remote service proxies built once per process.
 * reportData runs the upload on a new thread and polls a shared static result field until it is
 * filled or the wait runs out. A class-wide lock keeps only one report in flight at a time.
 * logCollect calls a separate service synchronously and reads a success flag from its JSON reply.
 */
package com.solravia.selvanex;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.x;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements ReportUploader {
    public static DataReportClient instance;
    /**
     * Shared by every caller and the upload task; volatile so the polling thread sees the task's
     * write.
     */
    public static volatile DataReportResult lastResult;
    private static final Object reportLock = new Object();
    public x rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    public static DataReportService getDataReportService(final DataReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return DataReportClient.lastResult;
    }

    @Override
    public DataReportResult reportData(final DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }
        if (this.dataReportService != null) {
            synchronized (reportLock) {
                // Cleared before the task starts so the loop waits for this request's result
                // rather than returning an older one.
                DataReportClient.lastResult = null;
                new Thread(new StaticDataUploadTask(this, request)).start();
                // waits for the upload task to publish its result
                for (int remaining = 300000; DataReportClient.lastResult == null && remaining >= 0; remaining -= 50) {
                    // The wait ends at the first non-null result or after 6001 sleeps of 50 ms,
                    // roughly 300 seconds, and returns null on timeout.
                    Thread.sleep(50);
                }
                return DataReportClient.lastResult;
            }
        }
        // Without a report service no task runs, and whatever result was stored last is returned.
        return DataReportClient.lastResult;
    }

    public static DataReportResult setLastResult(final DataReportResult lastResult) {
        return DataReportClient.lastResult = lastResult;
    }

    public static synchronized DataReportClient getInstance(Context applicationContext, String s) {
        // Later calls return the first instance and ignore their arguments.
        if (DataReportClient.instance == null) {
            DataReportClient.instance = new DataReportClient(applicationContext, s);
        }
        return DataReportClient.instance;
    }

    public DataReportClient(Context applicationContext, String s) {
        // Both proxies come from the same client and the same configuration object, which receives
        // the string argument.
        com.alipay.android.phone.mrpc.core.ab ab = new com.alipay.android.phone.mrpc.core.ab();
        ab.a(s);
        com.alipay.android.phone.mrpc.core.h h = new com.alipay.android.phone.mrpc.core.h(applicationContext);
        rpcClient = h;
        bugTrackService = h.a(BugTrackMessageService.class, ab);
        dataReportService = rpcClient.a(DataReportService.class, ab);
    }

    @Override
    public boolean logCollect(final String s) throws JSONException {
        if (TextUtils2.isEmpty(s)) {
            return false;
        }
        boolean booleanValue = false;
        if (this.bugTrackService != null) {
            String logCollect = null;
            try {
                logCollect = this.bugTrackService.logCollect(TextUtils2.prepareLog(s));
            }
            catch (Throwable t) {
                // a failed call leaves the result false
            }
            if (!TextUtils2.isEmpty(logCollect)) {
                // Only the service call is guarded, so a reply that is not valid JSON propagates
                // as JSONException.
                booleanValue = (Boolean) new JSONObject(logCollect).get("success");
            }
        }
        return booleanValue;
    }
}
