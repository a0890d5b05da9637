/*
 * Single action with no arguments and no result, run through call().
 */
package com.solravia.selvanex;

public interface Callback {
    void call();
}
