/*
 * Implements both ends of a binder interface for identifier queries. The abstract stub decodes
 * incoming transactions by code and calls the IRemoteTokenService methods that a subclass
 * supplies. RemoteProxy writes the same codes and arguments into parcels and sends them to a
 * remote binder. asInterface picks between the two: a binder in the same process returns its local
 * object, and any other binder is wrapped in a proxy. Both sides must agree on each code, on the
 * DESCRIPTOR token written first in every request, and on the order of arguments and replies.
 */
package com.solravia.selvanex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DeviceIdStub extends Binder implements IRemoteTokenService {

    /**
     * These transaction codes are shared by the stub's switch and the proxy's calls. If a value
     * changes on one side only, the peer's request reaches a different method or falls through to
     * the default handling.
     */
    public static final int CODE_IS_SUPPORTED = 3;
    public static final int CODE_ID_FOR_KEY = 4;
    public static final int CODE_ALT_ID_FOR_KEY = 5;
    public static final int CODE_IS_KEY_SUPPORTED = 6;

    public static final int CODE_PRIMARY_ID = 1;
    public static final int CODE_SECONDARY_ID = 2;

    /**
     * enforceInterface checks this token on each request, and INTERFACE_TRANSACTION returns it.
     * The constructor also registers the stub under it.
     */
    public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is the framework's descriptor query and carries no interface
        // token, so it is answered before the switch, without enforceInterface.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }

        switch (code) {
            // Code 1 is served by getToken and code 2 by getAppId, the same pairing the proxy uses
            // when sending.
            case CODE_PRIMARY_ID: {
                // Throws SecurityException unless the caller wrote this DESCRIPTOR first, which is
                // why every proxy method begins with writeInterfaceToken.
                data.enforceInterface(DESCRIPTOR);
                String result = getToken();
                // The no-exception header goes before the payload so that the proxy's
                // readException consumes it and then reads the value.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case CODE_SECONDARY_ID: {
                data.enforceInterface(DESCRIPTOR);
                String result = getAppId();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case CODE_IS_SUPPORTED: {
                data.enforceInterface(DESCRIPTOR);
                // Booleans travel as the int 1 or 0, and the proxy treats any non-zero value as
                // true.
                int result = isEnabled() ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case CODE_ID_FOR_KEY: {
                data.enforceInterface(DESCRIPTOR);
                // The key is read after the token, matching the proxy, which writes the token and
                // then the key.
                String key = data.readString();
                // Code 4 is served by getAppIdFor, while code 5 below goes to getTokenFor.
                String result = getAppIdFor(key);
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case CODE_ALT_ID_FOR_KEY: {
                data.enforceInterface(DESCRIPTOR);
                String key = data.readString();
                String result = getTokenFor(key);
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case CODE_IS_KEY_SUPPORTED: {
                data.enforceInterface(DESCRIPTOR);
                String key = data.readString();
                int result = isEnabledFor(key) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
        }

        // Codes outside the switch go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Client side for a binder in another process. Each method obtains request and reply parcels,
     * writes the token and any key, and makes a blocking transact with flags 0. It then calls
     * readException, which rethrows a remote failure before the result is read.
     */
    public static class RemoteProxy implements IRemoteTokenService {
        public IBinder remote;

        public RemoteProxy(IBinder target) {
            remote = target;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        public String getInterfaceDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public boolean isEnabled() throws RemoteException {
            // Parcels come from a pool and are recycled in finally, so they go back even when
            // transact or readException throws. Neither may be used after recycle.
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            try {
                in.writeInterfaceToken(DESCRIPTOR);
                remote.transact(CODE_IS_SUPPORTED, in, out, 0);
                out.readException();
                // Reads the int the stub wrote as 1 or 0.
                return out.readInt() != 0;
            } finally {
                out.recycle();
                in.recycle();
            }
        }

        @Override
        public boolean isEnabledFor(String key) throws RemoteException {
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            try {
                in.writeInterfaceToken(DESCRIPTOR);
                in.writeString(key);
                remote.transact(CODE_IS_KEY_SUPPORTED, in, out, 0);
                out.readException();
                return out.readInt() != 0;
            } finally {
                out.recycle();
                in.recycle();
            }
        }

        @Override
        public String getToken() throws RemoteException {
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            try {
                in.writeInterfaceToken(DESCRIPTOR);
                remote.transact(CODE_PRIMARY_ID, in, out, 0);
                out.readException();
                return out.readString();
            } finally {
                out.recycle();
                in.recycle();
            }
        }

        @Override
        public String getAppId() throws RemoteException {
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            try {
                in.writeInterfaceToken(DESCRIPTOR);
                remote.transact(CODE_SECONDARY_ID, in, out, 0);
                out.readException();
                return out.readString();
            } finally {
                out.recycle();
                in.recycle();
            }
        }

        @Override
        public String getTokenFor(String key) throws RemoteException {
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            try {
                in.writeInterfaceToken(DESCRIPTOR);
                in.writeString(key);
                remote.transact(CODE_ALT_ID_FOR_KEY, in, out, 0);
                out.readException();
                return out.readString();
            } finally {
                out.recycle();
                in.recycle();
            }
        }

        @Override
        public String getAppIdFor(String key) throws RemoteException {
            Parcel in = Parcel.obtain();
            Parcel out = Parcel.obtain();
            try {
                in.writeInterfaceToken(DESCRIPTOR);
                in.writeString(key);
                remote.transact(CODE_ID_FOR_KEY, in, out, 0);
                out.readException();
                return out.readString();
            } finally {
                out.recycle();
                in.recycle();
            }
        }
    }

    /**
     * Returns null for a null binder. For a binder in this process, queryLocalInterface yields the
     * object attached in the constructor, so calls skip parceling. Any other binder is wrapped in
     * a RemoteProxy.
     */
    public static IRemoteTokenService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
        if (iface != null && iface instanceof IRemoteTokenService) {
            return (IRemoteTokenService) iface;
        }
        return new RemoteProxy(binder);
    }

    /**
     * Attaching under DESCRIPTOR is what lets asInterface hand back this object directly.
     */
    public DeviceIdStub() {
        attachInterface(this, DESCRIPTOR);
    }
}
