/*
 * Parcelable creator that rebuilds a ReadHealthDataInBackgroundPermission without reading anything
 * from the parcel. It always constructs the object with argument 0 and allocates typed arrays for
 * bulk unparceling.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.dangerous.ReadHealthDataInBackgroundPermission;

public final class ReadHealthDataInBackgroundPermissionCreator implements Parcelable.Creator<ReadHealthDataInBackgroundPermission> {
    @Override // android.os.Parcelable.Creator
    public ReadHealthDataInBackgroundPermission createFromParcel(Parcel parcel) {
        return new ReadHealthDataInBackgroundPermission(0);
    }

    @Override // android.os.Parcelable.Creator
    public ReadHealthDataInBackgroundPermission[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new ReadHealthDataInBackgroundPermission[size];
    }
}
