/*
 * A global on/off switch plus a formatter that turns a tag and alternating key/value arguments
 * into one line; the level methods format only while enabled is true.
 */
package com.solravia.selvanex;

public class DebugLog {
    public static final String TAG = "OpenId";
    public static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    /**
     * Example: tag "t" with [a,b,c] gives "[t] a:b,c" and with [a,b,c,d] gives "[t] a:b,c:d"; a
     * null tag prints "-", and both null give "".
     */
    public static String formatMessage(String tag, Object... params) {
        if (tag == null && params == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[" + ((tag == null) ? "-" : tag) + "] ");
        if (params != null) {
            int N = params.length;
            int i = 0;
            while (i + 1 < params.length) {
                sb.append(formatPair(params[i], params[i + 1]));
                // A comma is added only when at least one more element follows this pair.
                if (i + 1 < N - 1) sb.append(",");
                i = i + 2;
            }
            // An odd count leaves one unpaired last element, appended as is, so a trailing null
            // prints as "null".
            if (i == params.length - 1) {
                sb.append(params[i]);
            }
        }
        return sb.toString();
    }

    public static String formatPair(Object key, Object value) {
        // A null key or value prints as empty, so (null, 5) gives ":5".
        key = key == null ? "" : key;
        value = value == null ? "" : value;
        return String.format("%s:%s", key, value);
    }

    public static void debug(String tag, Object... msgs) {
        if (enabled) {
            formatMessage(tag, msgs);
        }
    }

    public static void info(String tag, Object... msgs) {
        if (enabled) {
            formatMessage(tag, msgs);
        }
    }

    public static void warn(String tag, Object... msgs) {
        if (enabled) {
            formatMessage(tag, msgs);
        }
    }

    public static void error(String tag, Object... msgs) {
        if (enabled) {
            formatMessage(tag, msgs);
        }
    }
}
