/*
 * Wraps one of four static BufferedAudioStream callbacks in a Runnable, so a stream can hand that
 * work to an executor. An integer code fixed at construction picks which callback runs.
 */
package com.solravia.selvanex;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class AudioStreamRunnable implements Runnable {
    public final int action;
    public final BufferedAudioStream stream;

    public AudioStreamRunnable(BufferedAudioStream bufferedAudioStream, int i) {
        this.action = i;
        this.stream = bufferedAudioStream;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 select abloom, acornShell and autumnGold. Any other value, including a
        // negative one, falls through to afterRain.
        switch (this.action) {
            case 0:
                BufferedAudioStream.abloom(this.stream);
                return;
            case 1:
                BufferedAudioStream.acornShell(this.stream);
                return;
            case 2:
                BufferedAudioStream.autumnGold(this.stream);
                return;
            default:
                BufferedAudioStream.afterRain(this.stream);
                return;
        }
    }
}
