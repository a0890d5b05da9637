/*
 * Binder base for RemoteCallback implementations; protocolVersion is fixed at 0.
 */
package com.solravia.selvanex;

import android.os.Binder;

public abstract class ServiceBinderStub extends Binder implements RemoteCallback {
    public static final int protocolVersion;

    static {
        protocolVersion = 0;
    }
}
