/*
 * Reacts to each SDK event by queuing work on ThreadPoolConfig.executor rather than the calling
 * thread. That work reads the session unless getConfig is blocked. It then flushes and dispatches
 * only when a session exists, is not paused, and the stored "enter_background_not_send" preference
 * is false.
 */
package com.solravia.selvanex;

/** Flushes and dispatches pending events unless the session turns this off. */
public final class TrackerEventHandler implements UxEventListener {
    @Override
    public void onEvent(final SdkContext sdkContext) {
        ThreadPoolConfig.executor.execute(new Runnable() {
            @Override
            public void run() {
                final AppSession session;
                // A blocked getConfig is treated like a missing session, so nothing is sent.
                if (sdkContext.isApiBlocked("getConfig")) {
                    session = null;
                } else {
                    session = sdkContext.config.session;
                }
                if (session != null
                        && !session.paused
                        && !session.prefs.getBoolean(
                        "enter_background_not_send", false)) {
                    // Flushing always happens before the dispatcher runs.
                    sdkContext.flush();
                    sdkContext.getDispatcher().dispatch();
                }
            }
        });
    }
}
