/*
 * Contract for holding Disposable entries, where add, remove and delete each report a boolean
 * result.
 */
package com.solravia.selvanex;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
