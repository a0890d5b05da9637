/*
 * Handles a JVM signal by logging it as an error, with no format arguments, and taking no further
 * action.
 */
package com.solravia.selvanex;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class LoggingSignalHandler implements SignalHandler {
    @Override // sun.misc.SignalHandler
    public void handle(Signal signal) {
        AppLog.error("Caught signal: " + signal, new Object[0]);
    }
}
