/*
 * Android binder interface exposing an app id, a token and an enabled flag, each in a no-argument
 * form and a form taking a string; every call may throw RemoteException.
 */
package com.solravia.selvanex;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteTokenService extends IInterface {
    String getAppId() throws RemoteException;

    String getAppIdFor(String str) throws RemoteException;

    String getToken() throws RemoteException;

    String getTokenFor(String str) throws RemoteException;

    boolean isEnabled() throws RemoteException;

    boolean isEnabledFor(String str) throws RemoteException;
}
