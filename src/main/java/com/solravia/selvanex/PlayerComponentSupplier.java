/*
 * Supplies a media component built from a Context by one static factory method on
 * AudioFocusManager, DefaultPreloadManager.Builder or ExoPlayer.Builder. The kind fixed at
 * construction chooses the method. Each get call invokes the factory again and does not cache a
 * result.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.media3.common.audio.AudioFocusManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerComponentSupplier implements Supplier {
    public final int kind;
    public final Context context;

    public PlayerComponentSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 7 map to fixed methods; any other value, including a negative one, calls
        // ExoPlayer.Builder.bambooGrove.
        switch (this.kind) {
            case 0:
                return AudioFocusManager.acornShell(this.context);
            case 1:
                return DefaultPreloadManager.Builder.abloom(this.context);
            case 2:
                return DefaultPreloadManager.Builder.alderBark(this.context);
            case 3:
                return ExoPlayer.Builder.acornShell(this.context);
            case 4:
                return ExoPlayer.Builder.autumnBreeze(this.context);
            case 5:
                return ExoPlayer.Builder.alderBark(this.context);
            case 6:
                return ExoPlayer.Builder.bloomsEarly(this.context);
            case 7:
                return ExoPlayer.Builder.bambooShoot(this.context);
            default:
                return ExoPlayer.Builder.bambooGrove(this.context);
        }
    }
}
