/*
 * Contract for a source that accepts an Observer through subscribe.
 */
package com.solravia.selvanex;

public interface ObservableSource {
    void subscribe(Observer observer);
}
