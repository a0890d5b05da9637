/*
 * Implements Coil's online check by delegating to ConnectivityChecker.abloom.
 */
package com.solravia.selvanex;

import coil3.network.ConnectivityChecker;

public final class NetworkConnectivityChecker implements ConnectivityChecker {
    @Override
    public final boolean isOnline() {
        return ConnectivityChecker.abloom();
    }
}
