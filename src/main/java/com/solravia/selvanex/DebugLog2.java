/*
 * Level-gated logging entry points. Debug, verbose and trace check LogSwitch.debugEnabled, info
 * checks infoEnabled, and each passes its values to dump when its flag is on.
 */
package com.solravia.selvanex;

import java.util.Objects;

public abstract class DebugLog2 {
    public static void logDebug(String tag, Object... logs) {
        if (LogSwitch.debugEnabled) {
            dump(logs);

        }
    }

    // Only converts the values to strings; nothing is written out
    public static void dump(Object... logs) {
        try {
            // A null varargs array is skipped rather than iterated.
            if (logs != null) {
                int nLen = logs.length;
                for (int i = 0; i < nLen; i++) {
                    Object o = logs[i];
                    Objects.toString(o);
                }
            }
        }
        catch (Exception e) {
            // An exception thrown by a value's toString is caught here, so a logging call never
            // passes it on to its caller.
            e.printStackTrace();
        }
    }

    public static void logVerbose(String tag, Object...  logs) {
        if (LogSwitch.debugEnabled) {
            dump(logs);

        }
    }

    public static void logInfo(String tag, Object... logs) {
        if(LogSwitch.infoEnabled) {
            dump(logs);
        }
    }

    public static void logTrace(String tag, Object... logs) {
        if(LogSwitch.debugEnabled) {
            dump(logs);
        }
    }
}
