/*
 * Runnable that carries a target object and a long value and, on run, hands both to one of two
 * static helpers. kind chooses the helper: AudioRendererEventListener.EventDispatcher or
 * PreloadMediaSource.
 */
package com.solravia.selvanex;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class DispatchRunnable3 implements Runnable {

    public DispatchRunnable3(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public final Object target;
    public final long value;
    public final int kind;

    @Override
    public final void run() {
        // kind 0 casts target to EventDispatcher. Any other kind casts it to PreloadMediaSource,
        // so a mismatched target throws ClassCastException when run is called.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.autumnGold((AudioRendererEventListener.EventDispatcher) this.target, this.value);
                break;
            default:
                PreloadMediaSource.autumnBreeze((PreloadMediaSource) this.target, this.value);
                break;
        }
    }
}
