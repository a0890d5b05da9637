/*
 * Holds a single InstanceRegistry created when this class is first initialized.
 */
package com.solravia.selvanex;

public abstract class SharedInstanceHolder {

    public static final InstanceRegistry instance = new InstanceRegistry();
}
