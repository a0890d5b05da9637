/*
 * Builds a tracker event from the clone of a page event. The clone's params object, or a new empty
 * one if it has none, loses its duration entry. It is then set on a NamedEvent whose time is zero.
 */
package com.solravia.selvanex;

import org.json.JSONObject;

public final class PageEventTask implements EventFactory {

    public final PageEvent request;

    public PageEventTask(PageEvent request) {
        this.request = request;
    }

    @Override
    public TrackerEvent createEvent() {
        PageEvent clone = (PageEvent) request.clone();
        JSONObject params = clone.toJson().optJSONObject("params");
        if (params == null) {
            params = new JSONObject();
        }
        params.remove("duration");

        TrackerEvent event = new NamedEvent("bav2b_page");
        event.setTime(0L);
        event.params = params;
        return event;
    }
}
