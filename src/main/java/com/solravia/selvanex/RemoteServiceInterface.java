/*
 * Marker for Binder-backed remote interfaces; adds no methods beyond IInterface.
 */
package com.solravia.selvanex;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
