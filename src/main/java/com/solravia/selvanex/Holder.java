/*
 * Mutable box that pairs a value with a ready flag, both unset at first.
 */
package com.solravia.selvanex;

public class Holder {
    public Object value = null;
    public boolean ready = false;
}
