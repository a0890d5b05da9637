/*
 * Runnable that forwards a captured payload to one of two static methods of
 * BackgroundThreadStateHandler, each called with the captured handler and payload. Kind 0 calls
 * acornShell, and any other kind, negative values included, calls afterRain.
 */
package com.solravia.selvanex;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class HandlerTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final BackgroundThreadStateHandler handler;

    public HandlerTask(BackgroundThreadStateHandler handler, Object payload, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BackgroundThreadStateHandler.acornShell(handler, payload);
                break;
            default:
                BackgroundThreadStateHandler.afterRain(handler, payload);
                break;
        }
    }
}
