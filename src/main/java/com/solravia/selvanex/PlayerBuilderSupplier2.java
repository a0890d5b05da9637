/*
 * Produces a builder from the stored RenderersFactory, with the factory method chosen by the index
 * given at construction. Index 0 goes to the DefaultPreloadManager builder, indexes 1 to 3 go to
 * separate ExoPlayer builder methods, and any other value goes to a fourth ExoPlayer method. Each
 * get call invokes the chosen method again and does not cache the result.
 */
package com.solravia.selvanex;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerBuilderSupplier2 implements ValueSupplier {
    public final int index;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier2(RenderersFactory renderersFactory, int i) {
        this.index = i;
        this.renderersFactory = renderersFactory;
    }

    @Override // com.solravia.selvanex.ValueSupplier
    public final Object get() {
        switch (this.index) {
            case 0:
                return DefaultPreloadManager.Builder.autumnBreeze(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.abloom(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.autumnGold(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.beechWood(this.renderersFactory);
            default:
                return ExoPlayer.Builder.barkTexture(this.renderersFactory);
        }
    }
}
