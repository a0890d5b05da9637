/*
 * Supplies one Result2 each time call is invoked, with no arguments.
 */
package com.solravia.selvanex;

public interface ResultSupplier {
    Result2 call();
}
