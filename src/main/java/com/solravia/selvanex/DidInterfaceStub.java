/*
 * Turns a raw IBinder into a RemoteService, reusing a local implementation when the binder has
 * one.
 */
package com.solravia.selvanex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DidInterfaceStub extends Binder implements RemoteService {
    public static RemoteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
        // A local object that implements RemoteService is returned as is; otherwise the binder is
        // wrapped in BinderWrapper.
        if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof RemoteService)) {
            return new BinderWrapper(iBinder);
        }
        return (RemoteService) iInterfaceQueryLocalInterface;
    }
}
