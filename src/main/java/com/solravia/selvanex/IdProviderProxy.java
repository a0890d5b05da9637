/*
 * Client-side Binder proxy. getIdentifier writes an interface token, sends transaction 1 to the
 * remote binder and reads a String reply. If the remote does not handle the call and
 * IdProviderStub has a default implementation, that default answers instead.
 */
package com.solravia.selvanex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IdProviderProxy implements IdProvider {
    public static IdProvider sInstance = null;
    public IBinder remote;

    public IdProviderProxy(IBinder binder) {
        this.remote = binder;
    }

    public String getIdentifier() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            // transact returns false when the remote did not handle the code. With no default
            // implementation set, the reply is still read, and readException rethrows any
            // exception the remote side recorded.
            if (this.remote.transact(1, _data, _reply, 0) || IdProviderStub.getDefaultImpl() == null) {
                _reply.readException();
                String _result = _reply.readString();
                return _result;
            }
            // The remote side did not handle the call; ask the default implementation instead
            String identifier = ((IdProvider) IdProviderStub.getDefaultImpl()).getIdentifier();
            return identifier;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
