/*
 * Reads a boolean flag for the stored number through the owner. It then writes the negation of
 * that flag back through the owner's editor under a key built from the number and a suffix.
 */
package com.solravia.selvanex;

import com.tencent.bugly.proguard.u;

public final class ToggleFlagRunnable implements Runnable {
    public final u owner;
    public final int key;

    public ToggleFlagRunnable(u owner, int key) {
        this.owner = owner;
        this.key = key;
    }

    // Stores the inverted flag under "<key>_<suffix>".
    @Override // java.lang.Runnable
    public final void run() {
        u owner = this.owner;
        int key = this.key;
        boolean resist = u.b(owner, key);
        u.c(owner).edit().putBoolean(key + "_" + u.a(owner), !resist).commit();
    }
}
