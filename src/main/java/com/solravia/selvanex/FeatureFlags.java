/*
 * Process-wide mutable switches for logging and debug. Both stay false until some code assigns
 * them.
 */
package com.solravia.selvanex;

public abstract class FeatureFlags {
    public static boolean loggingEnabled = false;
    public static boolean debugEnabled = false;
}
