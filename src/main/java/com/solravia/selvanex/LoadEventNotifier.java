/*
 * ListenerSet.Event that delivers one load event's time, LoadEventInfo and MediaLoadData to each
 * AnalyticsListener passed to invoke.
 */
package com.solravia.selvanex;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventNotifier implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    /**
     * The event data is captured here so invoke can be repeated once per listener, and kind picks
     * the dispatch target.
     */
    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 dispatches through DefaultAnalyticsCollector.birchStand and any other value
        // through dogBark. Both receive the same three captured values plus the listener, which is
        // cast to AnalyticsListener.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.birchStand(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.dogBark(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
