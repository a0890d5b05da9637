/*
 * Declares three binder calls that return identifier strings, two of them keyed. Each call can
 * throw RemoteException.
 */
package com.solravia.selvanex;

import android.os.IInterface;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getAltIdForKey(String key) throws RemoteException;
    String getPrimaryId() throws RemoteException;
    String getIdForKey(String key) throws RemoteException;
}
