/*
 * Packs a MediaSessionService and a MediaSession into a Runnable. When run, kind 0 passes both to
 * MediaSessionService.alderBark, and any other kind passes them to afterRain.
 */
package com.solravia.selvanex;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

public final class MediaSessionRunnable implements Runnable {

    public final int kind;
    public final MediaSessionService service;
    public final MediaSession mediaSession;

    public MediaSessionRunnable(MediaSessionService service, MediaSession mediaSession, int kind) {
        this.kind = kind;
        this.service = service;
        this.mediaSession = mediaSession;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MediaSessionService.alderBark(service, mediaSession);
                break;
            default:
                MediaSessionService.afterRain(service, mediaSession);
                break;
        }
    }
}
