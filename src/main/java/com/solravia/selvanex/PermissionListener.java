/*
 * Permission request callbacks, where only onRequestPermissionFinish must be implemented and the
 * others default to doing nothing.
 */
package com.solravia.selvanex;

public interface PermissionListener {

    default void onRequestPermissionNow() {

    }

    default void onRequestPermissionAnomaly() {

    }

    void onRequestPermissionFinish();

}
