/*
 * Builds one shared JsonStringOptions from six short strings, once at class load.
 */
package com.solravia.selvanex;

public abstract class FieldKeys {
    public static final JsonStringOptions KEYS = JsonStringOptions.of("s", "e", "o", "nm", "m", "hd");
}
