/*
 * Declares a single callback that takes no arguments and returns nothing. With one abstract
 * method, it can be the target of a lambda.
 */
package com.solravia.selvanex;

public interface VoidAction {
    void execute();
}
