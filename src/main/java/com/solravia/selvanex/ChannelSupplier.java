/*
 * Defers a call on a captured channel. invoke uses the kind code given at construction to choose
 * which scrolling-logic function receives the channel, and returns that function's result.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class ChannelSupplier implements Function0 {
    public final int kind;
    public final Channel channel;

    public ChannelSupplier(Channel channel, int i) {
        this.kind = i;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Channel channel = this.channel;
        // Kind 0 routes to MouseWheelScrollingLogic; every other value, not only 1, falls through
        // to TrackpadScrollingLogic.
        switch (i) {
            case 0:
                return MouseWheelScrollingLogic.acornShell(channel);
            default:
                return TrackpadScrollingLogic.abloom(channel);
        }
    }
}
