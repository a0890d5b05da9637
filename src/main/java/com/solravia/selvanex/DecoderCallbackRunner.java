/*
 * Wraps one of two decoder buffer notifications in a Runnable, so the callback can be handed to an
 * executor or handler and fired later on whatever thread runs it.
 */
package com.solravia.selvanex;

import androidx.media3.decoder.Decoder;

public final class DecoderCallbackRunner implements Runnable {
    public final int selector;
    public final Decoder.Callback callback;

    public DecoderCallbackRunner(Decoder.Callback callback, int i) {
        this.selector = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Selector 0 reports an output buffer; every other value, not only 1, reports an input
        // buffer.
        switch (this.selector) {
            case 0:
                this.callback.onOutputBufferAvailable();
                return;
            default:
                this.callback.onInputBufferAvailable();
                return;
        }
    }
}
