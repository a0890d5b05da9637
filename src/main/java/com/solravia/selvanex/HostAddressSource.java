/*
 * Supplies a host address as a string, and may fail with SocketException.
 */
package com.solravia.selvanex;

import java.net.SocketException;

public interface HostAddressSource {
    String getHostAddress() throws SocketException;
}
