/*
 * Parcelable creator for the health-rate read permission that rebuilds each instance without
 * reading the parcel.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.dangerous.ReadHealthRatePermission;

public final class ReadHealthRatePermissionCreator implements Parcelable.Creator {
    public ReadHealthRatePermission createFromParcel(Parcel parcel) {
        // No read is made, so the parcel position stays put and every instance is built with
        // argument 0.
        return new ReadHealthRatePermission(0);
    }

    public ReadHealthRatePermission[] newArray(int size) {
        return new ReadHealthRatePermission[size];
    }
}
