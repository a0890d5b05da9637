/*
 * Declares a source that can expose itself as an Observable2 through one conversion method.
 */
package com.solravia.selvanex;

public interface ObservableConvertible {
    Observable2 fuseToObservable();
}
