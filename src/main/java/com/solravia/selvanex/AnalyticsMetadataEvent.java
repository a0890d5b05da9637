/*
 * Wraps a media metadata event as a listener-set event that captures an event time and a
 * MediaMetadata. When invoked for a listener, it casts that listener to AnalyticsListener and
 * passes all three values to one of two static DefaultAnalyticsCollector methods, chosen by kind.
 */
package com.solravia.selvanex;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsMetadataEvent implements ListenerSet.Event {
  /**
   * Kind 0 selects the first collector method; any other value selects the second.
   */
  public final /* synthetic */ int kind;
  public final AnalyticsListener.EventTime eventTime;
  public final MediaMetadata metadata;

  public /* synthetic */ AnalyticsMetadataEvent(
      AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
    this.kind = i;
    this.eventTime = eventTime;
    this.metadata = mediaMetadata;
  }

  @Override
  public final void invoke(Object obj) {
    switch (kind) {
      case 0:
        {
          MediaMetadata mediaMetadata = metadata;
          // The listener is cast unchecked, so a listener that is not an AnalyticsListener throws
          // ClassCastException here.
          AnalyticsListener analyticsListener = (AnalyticsListener) obj;
          DefaultAnalyticsCollector.canopyShade(eventTime, mediaMetadata, analyticsListener);
          return;
        }
      default:
        {
          MediaMetadata mediaMetadata = metadata;
          AnalyticsListener analyticsListener = (AnalyticsListener) obj;
          DefaultAnalyticsCollector.basilScent(eventTime, mediaMetadata, analyticsListener);
          return;
        }
    }
  }
}
