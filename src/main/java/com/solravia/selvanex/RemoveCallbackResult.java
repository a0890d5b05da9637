/*
 * Listener that, when a result arrives, removes its key from the shared
 * CompositionFactory.pendingTasks map and marks the shared done flag true. It calls
 * CompositionFactory.notifyIdle when that removal leaves the map empty.
 */
package com.solravia.selvanex;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveCallbackResult implements ResultListener {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;

    public RemoveCallbackResult(String key, AtomicBoolean done, int kind) {
        this.kind = kind;
        this.key = key;
        this.done = done;
    }

    // Both result kinds drop the pending entry and notify once none are left.
    @Override
    public final void onResult(Object result) {
        // Both branches run identical steps, so kind has no effect on behaviour, and the result
        // argument itself is ignored.
        switch (this.kind) {
            case 0: {
                HashMap pending = CompositionFactory.pendingTasks;
                // Removing an absent key leaves the map unchanged, yet done is still set and the
                // empty check still runs, so a repeated callback can reach notifyIdle again.
                pending.remove(this.key);
                this.done.set(true);
                // Size 0 means the map is now empty. For example, two pending keys drop to one
                // after the first callback and to zero after the second, and only the second calls
                // notifyIdle.
                if (pending.size() == 0) {
                    CompositionFactory.notifyIdle();
                }
                return;
            }
            default: {
                HashMap pending = CompositionFactory.pendingTasks;
                pending.remove(this.key);
                this.done.set(true);
                if (pending.size() == 0) {
                    CompositionFactory.notifyIdle();
                }
                return;
            }
        }
    }
}
