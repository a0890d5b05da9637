/*
 * Client-side Binder proxy that sends one string to a remote service and reads back a string.
 * queryString writes the interface token and argument into a request Parcel and issues transaction
 * code 2. Both parcels are recycled in the finally block, whether the call succeeds or throws.
 */
package com.solravia.selvanex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceIdManagerProxy implements RemoteStringService {
    public IBinder binder;

    public DeviceIdManagerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public String queryString(String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
            obtain.writeString(str);
            if (!this.binder.transact(2, obtain, obtain2, 0)) {
                int marker = DeviceIdStub.marker;
            }
            // The reply starts with the remote side's exception header, so readException must run
            // before readString; it rethrows any exception the service reported.
            obtain2.readException();
            return obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
