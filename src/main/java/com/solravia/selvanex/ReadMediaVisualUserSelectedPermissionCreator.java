/*
 * Parcelable creator for the permission type: createFromParcel reads nothing from the parcel and
 * builds a new instance with argument 0, and newArray returns a null-filled array of the requested
 * length.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.dangerous.ReadMediaVisualUserSelectedPermission;

public final class ReadMediaVisualUserSelectedPermissionCreator implements Parcelable.Creator<ReadMediaVisualUserSelectedPermission> {
    public ReadMediaVisualUserSelectedPermissionCreator() {
    }

    @Override
    public ReadMediaVisualUserSelectedPermission createFromParcel(Parcel parcel) {
        return new ReadMediaVisualUserSelectedPermission(0);
    }

    @Override
    public ReadMediaVisualUserSelectedPermission[] newArray(int i) {
        return new ReadMediaVisualUserSelectedPermission[i];
    }
}
