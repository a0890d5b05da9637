/*
 * Callback contract that receives a single String per accept call.
 */
package com.solravia.selvanex;

public interface StringConsumer {
    void accept(String str);
}
