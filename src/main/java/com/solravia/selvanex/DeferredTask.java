/*
 * Holds the arguments for one of three static callbacks so they can run later as a Runnable; run
 * casts target and payload back to the types its chosen branch needs.
 */
package com.solravia.selvanex;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

import java.io.Serializable;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final int code;
    public final String text;
    public final Serializable payload;
    public final Object target;

    /**
     * Kind is fixed at 2, so run takes the default branch with these values.
     */
    public DeferredTask(com.qiyukf.nimlib.h.d service, com.qiyukf.nimlib.session.c session, String text, int code) {
        this.kind = 2;
        this.target = service;
        this.payload = session;
        this.text = text;
        this.code = code;
    }

    /**
     * Kind 0 needs an EncoderCallback target and kind 1 an EncoderImpl; any other kind sends the
     * Throwable payload to the default branch, whose session cast then fails.
     */
    public DeferredTask(Object target, int code, String text, Throwable error, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.text = text;
        this.payload = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                EncoderImpl.autumnWind((EncoderCallback) this.target, this.code, this.text, (Throwable) this.payload);
                return;
            case 1:
                EncoderImpl.alderBark((EncoderImpl) this.target, this.code, this.text, (Throwable) this.payload);
                return;
            default:
                com.qiyukf.nimlib.h.d.afterRain((com.qiyukf.nimlib.h.d) this.target, (com.qiyukf.nimlib.session.c) this.payload, this.text, this.code);
                return;
        }
    }
}
