/*
 * Lets a source hand back its Flowable through fuseToFlowable(); this is its only method.
 */
package com.solravia.selvanex;

public interface FlowableConvertible {
    Flowable fuseToFlowable();
}
