/*
 * Holds a LoadControl and, on each call to get, passes it to one of three static builder helpers
 * chosen by kind. Kind 0 uses DefaultPreloadManager.Builder, while kind 1 and any other value use
 * two different ExoPlayer.Builder helpers. The helper's result is returned as is.
 */
package com.solravia.selvanex;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerBuilderSupplier implements Supplier {
    public final int kind;
    public final LoadControl loadControl;
    public PlayerBuilderSupplier(LoadControl loadControl, int kind) {
        this.kind = kind;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        Object builder;
        switch (this.kind) {
            case 0: {
                builder = DefaultPreloadManager.Builder.afterRain(this.loadControl);
                return builder;
            }
            case 1: {
                builder = ExoPlayer.Builder.autumnHarvest(this.loadControl);
                return builder;

            }
            default: {
                builder = ExoPlayer.Builder.bluebellWood(this.loadControl);
                return builder;

            }
        }
    }

}
