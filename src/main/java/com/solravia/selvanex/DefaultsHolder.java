/*
 * Holds one shared DefaultValues instance, created when the class is loaded.
 */
package com.solravia.selvanex;

public abstract class DefaultsHolder {

    public static final DefaultValues defaults = new DefaultValues();
}
