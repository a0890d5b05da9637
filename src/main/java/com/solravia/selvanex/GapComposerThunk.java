/*
 * Defers one of two static GapComposer calls until invoke. A captured mode chooses between
 * acornShell for 0 and alderBark for any other value, and the captured composer is passed to
 * whichever runs.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class GapComposerThunk implements Function0 {
    public final int mode;
    public final GapComposer composer;

    public GapComposerThunk(GapComposer composer, int mode) {
        this.mode = mode;
        this.composer = composer;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return GapComposer.acornShell(this.composer);
            default:
                return GapComposer.alderBark(this.composer);
        }
    }
}
