/*
 * Contract for a source that delivers its outcome to a subscribed SingleObserver.
 */
package com.solravia.selvanex;

public interface SingleSource {
    void subscribe(SingleObserver singleObserver);
}
