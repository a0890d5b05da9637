/*
 * Runnable that calls a static EncoderImpl method with the captured encoder and timestamp: id 0
 * calls bambooShoot, and any other id calls autumnBreeze.
 */
package com.solravia.selvanex;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderRunnable implements Runnable {
    public final int id;
    public final EncoderImpl encoder;
    public final long timestamp;

    public EncoderRunnable(EncoderImpl encoderImpl, long timestamp, int id) {
        this.id = id;
        this.encoder = encoderImpl;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Both branches receive the same pair of values, so only the id decides which action an
        // instance performs.
        switch (this.id) {
            case 0:
                EncoderImpl.bambooShoot(this.encoder, this.timestamp);
                break;
            default:
                EncoderImpl.autumnBreeze(this.encoder, this.timestamp);
                break;
        }
    }
}
