/*
 * Implements DeviceIdService as a Binder proxy that asks a remote service for its device id.
 * getDeviceId marshals the request into a Parcel, makes a synchronous transaction and reads the
 * returned string.
 */
package com.solravia.selvanex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class SamsungDeviceIdProxy implements DeviceIdService {
    public IBinder remote;

    public SamsungDeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getDeviceId() throws RemoteException {
        String readString;
        // Both parcels come from the pool and are recycled in finally, even when the transaction
        // throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            // Transaction code 1 with flags 0 is a blocking two-way call. The reply is filled
            // before readException runs.
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote, so readString runs only on success.
            reply.readException();
            readString = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return readString;
    }
}
