/*
 * Contract for a callback that receives one ProgressEvent per apply call.
 */
package com.solravia.selvanex;

public interface Applier2 {

    void apply(ProgressEvent progressEvent);
}
