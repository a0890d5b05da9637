/*
 * Defers a call on the held value until invoke runs, and uses kind to pick one of two static
 * helpers.
 */
package com.solravia.selvanex;

import androidx.compose.material3.LabelKt;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.ws.RealWebSocket;

public final class DeferredInvoker2 implements Function0 {
    public final int kind;
    public final ValueHolder holder;

    public DeferredInvoker2(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.holder = valueHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the first helper. Every other value, negatives included, falls to the
        // second.
        switch (this.kind) {
            case 0:
                return LabelKt.acornShell(this.holder);
            default:
                return RealWebSocket.afterRain(this.holder);
        }
    }
}
