/*
 * Binder callback contract that reports either a result or a failure, each carrying a
 * ResultListener.
 */
package com.solravia.selvanex;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {

    void onFailure(ResultListener listener) throws RemoteException;

    void onResult(ResultListener listener) throws RemoteException;
}
