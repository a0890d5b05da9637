/*
 * Declares the device identifiers and background state that an implementation must supply.
 */
package com.solravia.selvanex;

public interface DeviceInfoProvider {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
