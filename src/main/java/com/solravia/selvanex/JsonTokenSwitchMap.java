/*
 * Table from JsonValueType ordinal to case number: NULL 1, NUMBER 2, STRING 3, others 0.
 */
package com.solravia.selvanex;

public abstract class JsonTokenSwitchMap {

    public static final int[] nameMap = new int[JsonValueType.values().length];

    static {
        // Separate guards let a constant missing at runtime leave only its own slot 0.
        try {
            nameMap[JsonValueType.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            nameMap[JsonValueType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            nameMap[JsonValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
