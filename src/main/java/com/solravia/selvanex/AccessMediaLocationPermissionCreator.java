/*
 * Parcelable creator that rebuilds AccessMediaLocationPermission objects and allocates arrays of
 * them.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission;

public final class AccessMediaLocationPermissionCreator implements Parcelable.Creator {
    @Override
    public AccessMediaLocationPermission createFromParcel(Parcel parcel) {
        // The parcel is left unread; every result is built with constructor argument 0.
        return new AccessMediaLocationPermission(0);
    }

    @Override
    public AccessMediaLocationPermission[] newArray(int i) {
        return new AccessMediaLocationPermission[i];
    }
}
