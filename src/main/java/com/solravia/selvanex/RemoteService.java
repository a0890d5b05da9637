/*
 * Marker binder interface that adds no methods to Android's IInterface.
 */
package com.solravia.selvanex;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
