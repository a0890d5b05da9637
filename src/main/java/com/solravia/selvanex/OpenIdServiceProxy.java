/*
 * Calls a remote service through its Binder, sending three strings and reading one string back.
 */
package com.solravia.selvanex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class OpenIdServiceProxy implements OpenIdInterface {
    public OpenIdServiceProxy(IBinder remote) {
        this.binder = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public String queryOpenId(String packName, String requestSign, String version) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packName);
            data.writeString(requestSign);
            data.writeString(version);
            // Code 1 selects the remote method, and flag 0 makes the call wait for the reply.
            // readException then rethrows any exception the service wrote back, before the string
            // is read.
            this.binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public IBinder binder;
}
