/*
 * Both methods remove a system property and ignore any Throwable, such as a SecurityException.
 * clearSystemProperty returns an empty string whatever value was removed.
 */
package com.solravia.selvanex;

public abstract class SystemProperties {
    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
        }
        return "";
    }

    public static void clearSystemPropertyPair(String key, String value) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
        }
    }
}
