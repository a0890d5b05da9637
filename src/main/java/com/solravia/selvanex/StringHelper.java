/*
 * Static shortcuts that forward concatenation to StringConcatenator and builder creation to
 * BeanWriteHelper.
 */
package com.solravia.selvanex;

public abstract class StringHelper {
    public static String concatStrings(String first, String second) {
        return StringConcatenator.concat(first, second);
    }

    public static StringBuilder newBuilder(String text) {
        return BeanWriteHelper.newBuilder(text);
    }
}
