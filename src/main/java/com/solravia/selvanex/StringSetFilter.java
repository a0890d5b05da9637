/*
 * EventFilter that blocks by exact string membership. An event is blocked when blockedEvents
 * contains it, and a parameter is blocked when the given set contains its name.
 */
package com.solravia.selvanex;

import java.util.HashMap;
import java.util.HashSet;

public class StringSetFilter extends EventFilter {

    @Override
    public boolean isEventBlocked(String event) {
        return blockedEvents.contains(event);
    }

    @Override
    public boolean isParamBlocked(HashSet<String> value, String param) {
        return value.contains(param);
    }

    public StringSetFilter(HashSet<String> blockedEvents,
                           HashMap<String, HashSet<String>> blockedParams) {
        super(blockedEvents, blockedParams);
    }
}
