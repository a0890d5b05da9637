/*
 * Captures an event dispatcher and an audio track configuration so that one of two static
 * EventDispatcher calls can be made later, on whatever thread runs this object.
 */
package com.solravia.selvanex;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
    /**
     * Picks the call made in run: 0 picks autumnWind, and any other value picks autumnHarvest.
     */
    public final int classId;
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int classId) {
        this.classId = classId;
        this.eventDispatcher = eventDispatcher;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                AudioRendererEventListener.EventDispatcher.autumnWind(this.eventDispatcher, this.audioTrackConfig);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.autumnHarvest(this.eventDispatcher, this.audioTrackConfig);
                return;
        }
    }
}
