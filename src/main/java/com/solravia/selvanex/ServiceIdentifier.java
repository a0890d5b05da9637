/*
 * Binder interface whose single call returns an identifier string and can fail with a
 * RemoteException.
 */
package com.solravia.selvanex;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceIdentifier extends IInterface {
    String getServiceIdentifier() throws RemoteException;
}
