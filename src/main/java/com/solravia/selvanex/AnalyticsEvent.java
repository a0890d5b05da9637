/*
 * Carries an event time, a media format and a decoder reuse evaluation so that a listener set can
 * later hand them to each AnalyticsListener. When invoke runs, the kind value chooses which of two
 * static DefaultAnalyticsCollector methods gets the stored values together with the listener.
 */
package com.solravia.selvanex;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    /**
     * Only 0 selects broadLeaf; every other value, not just 1, falls through to bambooShoot.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.broadLeaf(this.eventTime, this.format, this.evaluation, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.bambooShoot(this.eventTime, this.format, this.evaluation, (AnalyticsListener) listener);
                return;
        }
    }
}
