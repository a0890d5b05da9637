/*
 * Runnable that casts the stored lock object to the manager type chosen by kind and hands the
 * shared held flag and the enable and force booleans to that manager's static update.
 */
package com.solravia.selvanex;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockStateRunnable implements Runnable {
    // 0 updates a WakeLockManager, anything else a WifiLockManager.
    public final int kind;
    public final Object lock;
    public final AtomicBoolean held;
    public final boolean enable;
    public final boolean force;

    public LockStateRunnable(Object lock, AtomicBoolean held, boolean enable, boolean force, int i) {
        this.kind = i;
        this.lock = lock;
        this.held = held;
        this.enable = enable;
        this.force = force;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // If the lock object does not match kind, the cast fails with ClassCastException,
                // so callers must pair kind 0 with a WakeLockManager.
                WakeLockManager.abloom((WakeLockManager) this.lock, this.held, this.enable, this.force);
                return;
            default:
                WifiLockManager.abloom((WifiLockManager) this.lock, this.held, this.enable, this.force);
                return;
        }
    }
}
