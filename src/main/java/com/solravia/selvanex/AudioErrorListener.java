/*
 * Adapts MediaPlayer error callbacks to one of two VoiceUtils handlers, chosen by the index fixed
 * at construction.
 */
package com.solravia.selvanex;

import android.media.MediaPlayer;

import com.sg.brisarex.utils.VoiceUtils;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final int index;
    public final MediaPlayer mediaPlayer;

    public AudioErrorListener(MediaPlayer mediaPlayer, int i) {
        this.index = i;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Index 0 selects onPlaybackError, and any other value falls to onPlayerError. Both
        // receive the stored player, the reporting player and its what and extra codes.
        switch (this.index) {
            case 0:
                return VoiceUtils.onPlaybackError(this.mediaPlayer, mediaPlayer, i, i2);
            default:
                return VoiceUtils.onPlayerError(this.mediaPlayer, mediaPlayer, i, i2);
        }
    }
}
