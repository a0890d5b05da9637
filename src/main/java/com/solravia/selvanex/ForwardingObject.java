/*
 * Base for wrappers whose toString is taken from the object returned by delegate().
 */
package com.solravia.selvanex;

public abstract class ForwardingObject {
    public abstract Object delegate();

    public String toString() {
        return delegate().toString();
    }
}
