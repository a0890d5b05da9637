/*
 * Runnable that forwards one encoder lifecycle event, chosen by the kind fixed at construction, to
 * an EncoderCallback.
 */
package com.solravia.selvanex;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackTask implements Runnable {
    public final int kind;
    public final EncoderCallback callback;

    public EncoderCallbackTask(EncoderCallback encoderCallback, int i) {
        this.kind = i;
        this.callback = encoderCallback;
    }

    @Override
    public final void run() {
        // Kind 0 calls onEncodeStop and 1 calls onEncodeStart. Any other value, not only 2, calls
        // onEncodePaused.
        switch (this.kind) {
            case 0:
                this.callback.onEncodeStop();
                return;
            case 1:
                this.callback.onEncodeStart();
                return;
            default:
                this.callback.onEncodePaused();
                return;
        }
    }
}
