/*
 * Choreographer frame callback that forwards the frame time in nanoseconds to a handler chosen by
 * kind. The captured target is cast to the type that handler takes.
 */
package com.solravia.selvanex;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameCallbackRelay implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackRelay(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Kind 0 expects a CancellableContinuation and calls HandlerDispatcherKt.abloom. Other
        // kinds expect a Runnable, and a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                HandlerDispatcherKt.abloom((CancellableContinuation) target, frameTimeNanos);
                return;
            default:
                TextInputServiceAndroid_androidKt.acornShell((Runnable) target, frameTimeNanos);
                return;
        }
    }
}
