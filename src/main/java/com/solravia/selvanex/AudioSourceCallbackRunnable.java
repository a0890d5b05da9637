/*
 * Holds a callback, a boolean and a selector so that run() can later pass the callback and boolean
 * to one of two static AudioSource methods.
 */
package com.solravia.selvanex;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceCallbackRunnable implements Runnable {
    public final int kind;
    public final AudioSource.AudioSourceCallback callback;
    public final boolean state;

    public AudioSourceCallbackRunnable(AudioSource.AudioSourceCallback callback, boolean state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void run() {
        // kind 0 calls autumnLeaf. Every other value, including negatives, falls through to
        // autumnWind.
        switch (this.kind) {
            case 0:
                AudioSource.autumnLeaf(this.callback, this.state);
                return;
            default:
                AudioSource.autumnWind(this.callback, this.state);
                return;
        }
    }
}
