/*
 * Holds one shared JsonStringOptions built from four font field names in a fixed order.
 */
package com.solravia.selvanex;

public abstract class FontFieldNames {
    public static final JsonStringOptions FIELD_NAMES = JsonStringOptions.of("fFamily", "fName", "fStyle", "ascent");
}
