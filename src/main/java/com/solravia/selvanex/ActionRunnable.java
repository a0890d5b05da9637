/*
 * Packages a path string and an ActionInterceptor so a later run() can hand both to one of two
 * static ActionManager methods, picked by the integer fixed at construction.
 */
package com.solravia.selvanex;

import com.therouter.router.action.ActionManager;
import com.therouter.router.action.interceptor.ActionInterceptor;

public final class ActionRunnable implements Runnable {
    public final ActionInterceptor interceptor;
    public final String path;
    public final int switching_field;

    public ActionRunnable(String str, ActionInterceptor actionInterceptor, int i) {
        this.switching_field = i;
        this.path = str;
        this.interceptor = actionInterceptor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects abloom; every other value, negative ones included, falls through to
        // autumnBreeze.
        switch (this.switching_field) {
            case 0:
                ActionManager.abloom(this.path, this.interceptor);
                return;
            default:
                ActionManager.autumnBreeze(this.path, this.interceptor);
                return;
        }
    }
}
