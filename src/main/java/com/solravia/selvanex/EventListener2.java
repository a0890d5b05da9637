/*
 * Listener contract with two callbacks. One takes a flat name, tag, label, two longs and a JSON
 * string; the other takes an event name with a nullable JSONObject.
 */
package com.solravia.selvanex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener2 {
    void onEvent(@NonNull String name, @NonNull String tag, String label, long value, long extraValue, String extraJson);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
