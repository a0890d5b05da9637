/*
 * Builds a JSON report that holds the session's app id under "appId" and a copy of the stored
 * settings under "config".
 */
package com.solravia.selvanex;

import org.json.JSONObject;

public class AppConfigFetcher implements Fetcher2 {
    public final AppSession appInfo;
    public final JSONObject settings;

    public AppConfigFetcher(AppSession appInfo, JSONObject settings) {
        this.appInfo = appInfo;
        this.settings = settings;
    }

    @Override
    public Object fetch() {
        JSONObject report = new JSONObject();
        JSONObject defConfig = new JSONObject();
        JsonUtils.copy(this.settings, defConfig);
        // Any Throwable from either put is caught and dropped, so the caller still gets a report,
        // which may be partly filled or empty.
        try {
            report.put("appId", this.appInfo.options.appId);
            report.put("config", defConfig);
        } catch (Throwable e) {
        }
        return report;
    }
}
