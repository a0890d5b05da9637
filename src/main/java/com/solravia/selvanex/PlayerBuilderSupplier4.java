/*
 * Supplies, on each get, the result of one of four ExoPlayer.Builder factory calls on the stored
 * MediaSource.Factory, chosen by kind.
 */
package com.solravia.selvanex;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlayerBuilderSupplier4 implements Supplier {

    public final int kind;
    public final MediaSource.Factory factory;

    public PlayerBuilderSupplier4(MediaSource.Factory factory, int i10) {
        this.kind = i10;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.autumnWind(factory);
            case 1:
                return ExoPlayer.Builder.bayLaurel(factory);
            case 2:
                return ExoPlayer.Builder.afterRain(factory);
            // Any kind other than 0, 1 or 2, negatives included, falls through to autumnLeaf.
            default:
                return ExoPlayer.Builder.autumnLeaf(factory);
        }
    }
}
