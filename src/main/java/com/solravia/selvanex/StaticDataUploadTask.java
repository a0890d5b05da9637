/*
 * Runnable that sends one report request through the owning client's service and stores the
 * outcome as the client's last result.
 */
package com.solravia.selvanex;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class StaticDataUploadTask implements Runnable {
    public final DataReportClient owner;
    public final DataReportRequest request;

    public StaticDataUploadTask(DataReportClient dataReportClient, DataReportRequest dataReportRequest) {
        this.request = dataReportRequest;
        this.owner = dataReportClient;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            DataReportClient.setLastResult(DataReportClient.getDataReportService(this.owner).reportData(this.request));
        } catch (Throwable th) {
            DataReportClient.setLastResult(new DataReportResult());
            DataReportClient.getLastResult().success = false;
            DataReportClient.getLastResult().resultCode = "static data rpc upload error, " + TextUtils2.throwableToString(th);
            TextUtils2.throwableToString(th);
        }
    }
}
