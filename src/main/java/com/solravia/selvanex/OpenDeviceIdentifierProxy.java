/*
 * Adapts a binder-based device identifier service to a generic service-call helper. asInterface
 * turns the IBinder into a service object. call then makes two synchronous transactions and
 * returns a Pair of the string read from the first and a boolean from the second, or null when the
 * service is null.
 */
package com.solravia.selvanex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

public class OpenDeviceIdentifierProxy implements BinderServiceCall {
    public OpenDeviceIdentifierProxy(DeviceIdentifierHelper helper) {
    }

    @Override // com.solravia.selvanex.BinderServiceCall
    public Object asInterface(IBinder binder) {
        return OpenDeviceIdentifierStub.asInterface(binder);
    }

    @Override // com.solravia.selvanex.BinderServiceCall
    public Object call(Object service) throws RemoteException {
        OpenDeviceIdentifierService identifierService = (OpenDeviceIdentifierService) service;
        if (identifierService == null) {
            return null;
        }
        OpenDeviceIdentifierServiceProxy proxy = (OpenDeviceIdentifierServiceProxy) identifierService;
        // Each transaction obtains its own request and reply parcels and recycles them in finally,
        // even when transact or readException throws. A RemoteException then propagates and no
        // Pair is built.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String readString;
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            readString = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        data = Parcel.obtain();
        reply = Parcel.obtain();
        boolean z;
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(2, data, reply, 0);
            reply.readException();
            z = true;
            // Any nonzero int reads as true; only 0 reads as false.
            if (reply.readInt() == 0) {
                z = false;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        Boolean valueOf = Boolean.valueOf(z);
        return new Pair<>(readString, valueOf);
    }
}
