/*
 * Supplier that passes a stored BandwidthMeter to one of three builder factory methods.
 */
package com.solravia.selvanex;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier3 implements Supplier {
    public final int kind;
    public final BandwidthMeter meter;

    public PlayerBuilderSupplier3(BandwidthMeter bandwidthMeter, int i) {
        this.kind = i;
        this.meter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        // Kind 0 uses DefaultPreloadManager.Builder.acornShell, 1 uses
        // ExoPlayer.Builder.birchStand, and any other value uses ExoPlayer.Builder.autumnMoon.
        // Each call to get invokes the method again.
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.acornShell(this.meter);
            case 1:
                return ExoPlayer.Builder.birchStand(this.meter);
            default:
                return ExoPlayer.Builder.autumnMoon(this.meter);
        }
    }
}
