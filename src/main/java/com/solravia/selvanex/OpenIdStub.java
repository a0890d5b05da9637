/*
 * Binder base for the OpenIdService IPC interface.
 */
package com.solravia.selvanex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class OpenIdStub extends Binder implements OpenIdService {
    public static OpenIdService asInterface(IBinder iBinder) {
        // asInterface returns null for a null binder. It returns the local object when
        // queryLocalInterface yields an OpenIdService, and otherwise wraps the binder in an
        // OpenIdServiceProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdService)) ? new OpenIdServiceProxy(iBinder) : (OpenIdService) queryLocalInterface;
    }
}
