/*
 * Bundles an analytics callback as a ListenerSet.Event. The constructor captures an event time, an
 * exception and a kind selector, and invoke passes all of them, plus the listener it is given, to
 * one of four static DefaultAnalyticsCollector methods.
 */
package com.solravia.selvanex;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kinds 0, 1 and 2 each pick their own collector method. Every other value, negatives
        // included, goes to acornShell, so an unexpected kind is never rejected. The listener
        // argument must be an AnalyticsListener, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.cascadeFall(this.eventTime, this.exception, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.earlyBloom(this.eventTime, this.exception, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.firNeedle(this.eventTime, this.exception, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.acornShell(this.eventTime, this.exception, (AnalyticsListener) obj);
                break;
        }
    }
}
