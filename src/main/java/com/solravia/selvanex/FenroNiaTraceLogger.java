/*
 * Routes the account API's TraceLogger callbacks to DebugLog2.logDebug under one tag, labelling
 * each message with its level.
 */
package com.solravia.selvanex;

import cn.com.chinatelecom.account.api.TraceLogger;

public final class FenroNiaTraceLogger implements TraceLogger {
    @Override
    public void debug(String s, String s1) {
        DebugLog2.logDebug("ProcessFenroNiaLogger", "debug s", s, "s1", s1);
    }

    @Override
    public void info(String s, String s1) {
        DebugLog2.logDebug("ProcessFenroNiaLogger", "info s", s, "s1", s1);
    }

    @Override
    public void warn(String s, String s1, Throwable throwable) {
        // warn also passes the throwable; all three levels still go through logDebug.
        DebugLog2.logDebug("ProcessFenroNiaLogger", "warn s", s, "s1", s1, "throwable", throwable);
    }
}
