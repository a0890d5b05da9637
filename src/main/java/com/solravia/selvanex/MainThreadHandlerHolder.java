/*
 * Holds one NavigationBarObserver, built at class load with a main-looper Handler and with its
 * enabled field set to false before it is published.
 */
package com.solravia.selvanex;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandlerHolder {

    public static final NavigationBarObserver instance;

    static {
        NavigationBarObserver observer = new NavigationBarObserver(new Handler(Looper.getMainLooper()));
        observer.enabled = false;
        instance = observer;
    }
}
