/*
 * Holds a frame writer, an exception and a mode so that a writer callback can be run later, for
 * example after being posted to another thread. run passes the stored writer and exception to one
 * of two static SurfaceHolderFrameWriter methods, chosen by mode.
 */
package com.solravia.selvanex;

import androidx.media3.common.video.SurfaceHolderFrameWriter;

public final class FrameWriterTask implements Runnable {
    public final IllegalStateException error;
    public final SurfaceHolderFrameWriter writer;
    // Selects which writer callback is invoked.
    public final int mode;

    public FrameWriterTask(SurfaceHolderFrameWriter writer, IllegalStateException error, int mode) {
        this.mode = mode;
        this.writer = writer;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SurfaceHolderFrameWriter.afterRain(this.writer, this.error);
                return;
            // Every mode other than 0 goes to autumnWind.
            default:
                SurfaceHolderFrameWriter.autumnWind(this.writer, this.error);
                return;
        }
    }
}
