/*
 * Passes the string straight to TextProcessor.process and returns whatever that produces.
 */
package com.solravia.selvanex;

public class TextConverter {
    public String convert(String oldText) {
        return TextProcessor.process(oldText);
    }
}
