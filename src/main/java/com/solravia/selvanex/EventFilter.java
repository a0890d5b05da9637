/*
 * Builds an event filter from a JSON config, writes the parsed settings to a key-value store, and
 * later decides whether an event may pass. create reads event_list.is_block, event_list.events and
 * event_list.params. An is_block above zero yields a BlockingEventFilter, otherwise an
 * AllowingEventFilter, and the subclasses decide membership through isEventBlocked and
 * isParamBlocked. isAllowed applies those checks to an event name and its JSON parameter string.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventFilter {
    /**
     * Holds the configured events list for both subclasses; what membership means is left to
     * isEventBlocked.
     */
    public HashSet<String> blockedEvents;
    public HashMap<String, HashSet<String>> blockedParams;

    public static EventFilter create(Context context, String storeName, JSONObject config) {
        try {
            IKVStore store = KVStoreFactory.getStore(context, storeName);
            // The store is cleared first, so settings from an earlier config never survive, even
            // when this call goes on to return null.
            store.clear();
            if (config != null && config.has("event_list")) {
                JSONObject eventList = config.optJSONObject("event_list");
                // When event_list is present but is not an object, this returns null after the
                // store has already been cleared.
                if (eventList == null) {
                    return null;
                }
                // is_block defaults to 0 when absent, and 0 selects the allowing filter below.
                int isBlock = eventList.optInt("is_block", 0);
                store.putInt("is_block", isBlock);
                HashSet<String> events = new HashSet<>();
                JSONArray eventArray = eventList.optJSONArray("events");
                if (eventArray != null && eventArray.length() > 0) {
                    for (int i = 0; i < eventArray.length(); i++) {
                        String event = eventArray.optString(i);
                        // Empty strings are dropped. An array holding only empty names leaves
                        // events empty, and nothing is stored under "events".
                        if (!TextUtils.isEmpty(event)) {
                            events.add(event);
                        }
                    }
                }
                if (events.size() > 0) {
                    store.putStringSet("events", events);
                }
                HashMap<String, HashSet<String>> params = new HashMap<>();
                JSONObject paramObject = eventList.optJSONObject("params");
                if (paramObject != null) {
                    Iterator<String> keys = paramObject.keys();
                    while (keys.hasNext()) {
                        String event = keys.next();
                        if (TextUtils.isEmpty(event)) {
                            continue;
                        }
                        HashSet<String> paramNames = new HashSet<>();
                        JSONArray paramArray = paramObject.optJSONArray(event);
                        if (paramArray != null && paramArray.length() > 0) {
                            for (int i = 0; i < paramArray.length(); i++) {
                                String param = paramArray.optString(i);
                                if (!TextUtils.isEmpty(param)) {
                                    paramNames.add(param);
                                }
                            }
                        }
                        if (paramNames.size() > 0) {
                            params.put(event, paramNames);
                        }
                    }
                }
                if (params.size() > 0) {
                    // Each event's parameter set is stored under the event name itself as the key,
                    // beside "is_block" and "events". Events with no non-empty parameter names
                    // were left out of params above.
                    for (Map.Entry<String, HashSet<String>> entry : params.entrySet()) {
                        store.putStringSet(entry.getKey(), entry.getValue());
                    }
                }
                if (isBlock > 0) {
                    return new BlockingEventFilter(events, params);
                }
                return new AllowingEventFilter(events, params);
            }
        } catch (Throwable ignored) {
        }
        // A config that is null or lacks event_list, or any exception while parsing or storing,
        // ends here with null.
        return null;
    }

    public EventFilter(HashSet<String> blockedEvents, HashMap<String, HashSet<String>> blockedParams) {
        this.blockedEvents = blockedEvents;
        this.blockedParams = blockedParams;
    }

    public abstract boolean isEventBlocked(String event);

    public abstract boolean isParamBlocked(HashSet<String> paramNames, String param);

    public final boolean isAllowed(String event, String paramsJson) {
        // A null or empty event name is never allowed.
        if (!TextUtils.isEmpty(event)) {
            // With no configured events, every non-empty event passes and its parameters are not
            // inspected.
            if (this.blockedEvents != null && this.blockedEvents.size() > 0) {
                if (isEventBlocked(event)) {
                    return false;
                }
                if (TextUtils.isEmpty(paramsJson)) {
                    return true;
                }
                JSONObject json = null;
                try {
                    json = new JSONObject(paramsJson);
                } catch (JSONException ignored) {
                }
                // Parameter text that fails to parse as a JSON object does not block the event.
                if (json == null) {
                    return true;
                }
                // Events without a parameter entry pass without any key being inspected.
                if (this.blockedParams == null || this.blockedParams.size() <= 0 || !this.blockedParams.containsKey(event)) {
                    return true;
                }
                HashSet<String> paramNames = this.blockedParams.get(event);
                if (paramNames == null || paramNames.size() <= 0) {
                    return true;
                }
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    if (isParamBlocked(paramNames, keys.next())) {
                        try {
                            keys.remove();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
            // Reached for every non-empty event that isEventBlocked did not reject, whatever the
            // parameter checks found.
            return true;
        }
        return false;
    }
}
