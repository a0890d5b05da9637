/*
 * Turns a metric into a JSON object holding its category, name and value, then lets the metric
 * write its own extra fields.
 */
package com.solravia.selvanex;

import org.json.JSONObject;

public abstract class MetricsJsonUtil {

    /**
     * Throws when params is null and does nothing else.
     */
    public static void checkParams(JSONObject params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
    }

    public static JSONObject toJson(com.bytedance.bdtracker.w2 metric) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("metrics_category", metric.e());
            jSONObject.put("metrics_name", metric.b());
            jSONObject.put("metrics_value", metric.g());
            metric.a(jSONObject);
        } catch (Throwable th) {
            LogFactory.global().error("JSON handle failed", th, new Object[0]);
        }
        return jSONObject;
    }
}
