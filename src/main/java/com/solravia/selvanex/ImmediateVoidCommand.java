/*
 * Async command whose run does nothing except return the future from es0.immediateVoidFuture.
 */
package com.solravia.selvanex;

import androidx.media3.session.ConnectedControllersManager;

public final class ImmediateVoidCommand implements ConnectedControllersManager.AsyncCommand {
    @Override
    public final g81 run() {
        return es0.immediateVoidFuture();
    }
}
