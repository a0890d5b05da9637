/*
 * Thread factory that passes each runnable, together with the stored name, to one of two Util
 * thread-building helpers chosen by kind. Kind 0 picks the first helper; any other value,
 * negatives included, picks the second.
 */
package com.solravia.selvanex;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;
    public final String name;

    public NamedThreadFactory2(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return Util.autumnBreeze(this.name, runnable);
            default:
                return Util.alderBark(this.name, runnable);
        }
    }
}
