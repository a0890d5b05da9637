/*
 * Holds one non-async scheduler that posts to the main looper, created when the class loads.
 */
package com.solravia.selvanex;

import android.os.Handler;
import android.os.Looper;

public abstract class MainSchedulerHolder {
    public static final TaskScheduler handlerScheduler = new LooperScheduler(new Handler(Looper.getMainLooper()), false);
}
