/*
 * Declares a single reset hook that is passed the Disposable that should trigger the reset.
 */
package com.solravia.selvanex;

public interface Resettable {
    void resetIf(Disposable disposable);
}
