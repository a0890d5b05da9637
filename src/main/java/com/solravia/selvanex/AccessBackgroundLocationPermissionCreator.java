/*
 * Rebuilds AccessBackgroundLocationPermission objects for Android's Parcelable machinery and sizes
 * arrays of them.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission;

public final class AccessBackgroundLocationPermissionCreator implements Parcelable.Creator {
    @Override
    public AccessBackgroundLocationPermission createFromParcel(Parcel parcel) {
        // Reads nothing from the parcel; each instance comes from the constructor argument 0.
        return new AccessBackgroundLocationPermission(0);
    }

    @Override
    public AccessBackgroundLocationPermission[] newArray(int i) {
        return new AccessBackgroundLocationPermission[i];
    }
}
