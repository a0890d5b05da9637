/*
 * Marker interface that extends IInterface and adds no methods of its own.
 */
package com.solravia.selvanex;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {}
