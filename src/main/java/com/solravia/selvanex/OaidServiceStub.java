/*
 * Turns a binder for the remote identifier service into a RemoteInterface, using the local
 * implementation when one is in the same process and a proxy otherwise.
 */
package com.solravia.selvanex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class OaidServiceStub extends Binder implements RemoteInterface {
    public static RemoteInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
        // A local interface that is missing or of another type falls back to a BinderProxy
        // wrapping the raw binder.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteInterface)) ? new BinderProxy(iBinder) : (RemoteInterface) queryLocalInterface;
    }
}
