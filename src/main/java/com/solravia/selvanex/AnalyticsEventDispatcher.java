/*
 * Adapts a decoder-counters analytics event to ListenerSet.Event: it holds the event time,
 * counters and a kind code, and on each invoke hands all three to one of four
 * DefaultAnalyticsCollector helpers.
 */
package com.solravia.selvanex;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

// ExoPlayer 分析事件分发器

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
   /**
    * Kinds 0, 1 and 2 pick bluebellWood, dewMorning and bambooGrove; every other value, say 3 or
    * 7, falls to autumnMoon.
    */
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final DecoderCounters counters;

   public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int kind) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.counters = counters;
   }

   /**
    * Each listener passed in must be an AnalyticsListener, or the cast throws ClassCastException;
    * the same eventTime and counters go to every listener.
    */
   public final void invoke(Object listenerObject) {
      switch(this.kind) {
      case 0:
         DecoderCounters counters0 = this.counters;
         AnalyticsListener listener0 = (AnalyticsListener)listenerObject;
         DefaultAnalyticsCollector.bluebellWood(this.eventTime, counters0, listener0);
         break;
      case 1:
         DecoderCounters counters1 = this.counters;
         AnalyticsListener listener1 = (AnalyticsListener)listenerObject;
         DefaultAnalyticsCollector.dewMorning(this.eventTime, counters1, listener1);
         break;
      case 2:
         DecoderCounters counters2 = this.counters;
         AnalyticsListener listener2 = (AnalyticsListener)listenerObject;
         DefaultAnalyticsCollector.bambooGrove(this.eventTime, counters2, listener2);
         break;
      default:
         DecoderCounters counters3 = this.counters;
         AnalyticsListener listener3 = (AnalyticsListener)listenerObject;
         DefaultAnalyticsCollector.autumnMoon(this.eventTime, counters3, listener3);
      }

   }
}
