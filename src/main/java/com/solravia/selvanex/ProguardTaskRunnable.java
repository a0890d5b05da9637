/*
 * Wraps an ay instance so that running this on any thread or executor calls ay.a with that
 * instance.
 */
package com.solravia.selvanex;

import com.tencent.bugly.proguard.ay;

public final class ProguardTaskRunnable implements Runnable {
    public final ay target;

    public ProguardTaskRunnable(ay target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ay.a(this.target);
    }
}
