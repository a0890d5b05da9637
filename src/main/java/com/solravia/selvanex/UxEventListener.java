/*
 * Callback with a single method that receives an SdkContext for each event.
 */
package com.solravia.selvanex;

public interface UxEventListener {
    void onEvent(SdkContext context);
}
