/*
 * Wraps an event time and an audio track config as a ListenerSet event. When it is invoked on an
 * AnalyticsListener, it passes both values and that listener to one of two
 * DefaultAnalyticsCollector static methods, chosen by kind.
 */
package com.solravia.selvanex;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig config;

    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig config, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.config = config;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls cottonBoll, and every other value, negatives included, falls to dewDrops.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.cottonBoll(eventTime, config, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.dewDrops(eventTime, config, (AnalyticsListener) obj);
                return;
        }
    }
}
