/*
 * Describes one long-valued setting under category "sdk_usage" and key "db_delay_interval", with
 * type id 23. getValue boxes the stored interval, while parameter application and JSON output are
 * delegated to JsonUtils and MetricsJsonUtil.
 */
package com.solravia.selvanex;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class DelayIntervalSetting implements ListResultSource {
    public long delayInterval;

    @Override
    public final List<String> getKeys() {
        return JsonUtils.defaultKeys();
    }

    @Override
    public final void applyParams(JSONObject jSONObject) {
        // A null params object fails here, before JsonUtils sees it.
        Intrinsics.checkParameterIsNotNull(jSONObject, "params");
        JsonUtils.applyParams(this, jSONObject);
    }

    @Override
    public final String getCategory() {
        return "sdk_usage";
    }

    @Override
    public final String getKey() {
        return "db_delay_interval";
    }

    @Override
    public final List<Integer> getIntervals() {
        // Eight fixed ascending buckets from 0 to 21600000; a new list is built on every call.
        return CollectionsKt.listOf(new Integer[]{0, 1000, 10000, 60000, 300000, 1200000, 3600000, 21600000});
    }

    @Override
    public final int getTypeId() {
        return 23;
    }

    @Override
    public final Object getValue() {
        // The long is boxed, so callers receive a Long rather than a primitive.
        return Long.valueOf(getDelayInterval());
    }

    @Override
    public final JSONObject toJson() {
        return MetricsJsonUtil.toJson(this);
    }

    public DelayIntervalSetting(long j) {
        this.delayInterval = j;
    }

    public final long getDelayInterval() {
        return this.delayInterval;
    }
}
