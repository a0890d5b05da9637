/*
 * Deferred callback over a text drag observer: invoke hands the observer to one of two static
 * helpers, chosen by mode, and returns that helper's result.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class LongPressDragLambda implements Function0 {
    public final int mode;
    public final TextDragObserver observer;

    public LongPressDragLambda(TextDragObserver textDragObserver, int modeValue) {
        this.mode = modeValue;
        observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        TextDragObserver textDragObserver = this.observer;
        // Mode 0 calls alderBark; any other value, such as 1 or 7, falls to the default and calls
        // acornShell.
        switch (currentMode) {
            case 0:
                return LongPressTextDragObserverKt.alderBark(textDragObserver);
            default:
                return LongPressTextDragObserverKt.acornShell(textDragObserver);
        }
    }
}
