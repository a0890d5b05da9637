package com.solravia.selvanex;

/**
 * Treats crash types as bit flags tested with bitwise AND; ALL sets every non-sign bit, so
 * hasCrashType(ALL, JAVA) is true.
 */
public class CrashType {
    public static final int ALL = Integer.MAX_VALUE;
    public static final int JAVA = 1;

    public static boolean hasCrashType(int crashTypes, int type) {
        return (crashTypes & type) != 0;
    }

    public static boolean hasJavaCrashType(int crashTypes) {
        return hasCrashType(crashTypes, 1);
    }
}
