/*
 * Holds one shared JsonStringOptions built from the keys "nm", "r" and "hd".
 */
package com.solravia.selvanex;

public abstract class ParamKeys {
    public static final JsonStringOptions NAME_OPTIONS = JsonStringOptions.of("nm", "r", "hd");
}
