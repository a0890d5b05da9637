/*
 * Process-wide throttle shared by every caller through static state, with a lock on the class so
 * concurrent checks see one timestamp.
 */
package com.solravia.selvanex;

import android.os.SystemClock;

/**
 * 简单的限制3秒内只能执行一次
 */
public class ClickThrottle {
    public static long lastTriggerTime = -1L;
    public static final long THROTTLE_MS = 3000L;

    public static boolean isThrottled() {
        synchronized (ClickThrottle.class) {
            long now = SystemClock.elapsedRealtime();
            // Throttled calls leave lastTriggerTime unchanged, so the window does not stretch:
            // after a trigger at 5000 ms, a call at 7000 ms returns true and a call at 8000 ms
            // passes.
            boolean throttled = now - lastTriggerTime < THROTTLE_MS;
            if (!throttled) {
                lastTriggerTime = now;
            }
            return throttled;
        }
    }
}
