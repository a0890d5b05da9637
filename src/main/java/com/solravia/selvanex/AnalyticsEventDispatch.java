/*
 * Wraps an event time, an index and a kind code as a ListenerSet.Event, so one class can carry
 * several different analytics callbacks. When the ListenerSet calls invoke for a listener, the
 * kind picks which static DefaultAnalyticsCollector method receives the stored event time, the
 * index and that listener. Kinds 0 to 5 each have their own target method.
 */
package com.solravia.selvanex;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;

    /**
     * The constructor takes its arguments in the order event time, index, kind, which differs from
     * the order the fields are declared in.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int index, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.index = index;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int i = this.index;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the ListenerSet holds a listener that is
                // not an AnalyticsListener.
                DefaultAnalyticsCollector.cherryPetal(this.eventTime, i, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.cornField(this.eventTime, i, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.fairWeather(this.eventTime, i, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.birchCanoe(this.eventTime, i, (AnalyticsListener) listener);
                return;
            case 4:
                DefaultAnalyticsCollector.autumnBreeze(this.eventTime, i, (AnalyticsListener) listener);
                return;
            case 5:
                DefaultAnalyticsCollector.dampMoss(this.eventTime, i, (AnalyticsListener) listener);
                return;
            // Any kind outside 0 to 5, negative values included, is routed to floraBloom.
            default:
                DefaultAnalyticsCollector.floraBloom(this.eventTime, i, (AnalyticsListener) listener);
                return;
        }
    }
}
