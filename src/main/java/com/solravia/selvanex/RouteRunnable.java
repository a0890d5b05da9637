/*
 * Holds a route path and a case number so a later run() passes the path to
 * ActionManager.autumnGold for 0, or to TheRouter.acornShell for any other value.
 */
package com.solravia.selvanex;

import com.therouter.TheRouter;
import com.therouter.router.action.ActionManager;

public final class RouteRunnable implements Runnable {
    public final String path;
    public final int switching_field;

    public RouteRunnable(String str, int i) {
        this.switching_field = i;
        this.path = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                ActionManager.autumnGold(this.path);
                return;
            default:
                TheRouter.acornShell(this.path);
                return;
        }
    }
}
