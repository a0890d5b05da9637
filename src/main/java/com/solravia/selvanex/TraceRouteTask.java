/*
 * A Runnable that, when run, passes its TraceRoute and callback to one of two static TraceRoute
 * helpers. Index 0 picks the first helper and every other index the second.
 */
package com.solravia.selvanex;

import com.qiyukf.nimlib.net.trace.TraceRoute;

public final class TraceRouteTask implements Runnable {
    public final int index;
    public final TraceRoute.b callback;
    public final TraceRoute route;

    public TraceRouteTask(TraceRoute traceRoute, TraceRoute.b callback, int i) {
        this.index = i;
        this.route = traceRoute;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The helper runs on whatever thread executes this task, and run returns nothing to it.
        switch (this.index) {
            case 0:
                TraceRoute.abloom(this.route, this.callback);
                return;
            default:
                TraceRoute.acornShell(this.route, this.callback);
                return;
        }
    }
}
