/*
 * Exposes one shared scheduler that posts work to the main looper's handler, with async turned
 * off.
 */
package com.solravia.selvanex;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadScheduler {

    public static final HandlerScheduler MAIN;

    static {
        HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
        scheduler.async = Boolean.FALSE;
        MAIN = scheduler;
    }

}
