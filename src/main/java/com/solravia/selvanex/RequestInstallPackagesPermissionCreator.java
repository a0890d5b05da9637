/*
 * Recreates RequestInstallPackagesPermission objects when they are read back from a Parcel.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.special.RequestInstallPackagesPermission;

public final class RequestInstallPackagesPermissionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public RequestInstallPackagesPermission createFromParcel(Parcel parcel) {
        return new RequestInstallPackagesPermission(0);
    }

    @Override // android.os.Parcelable.Creator
    public RequestInstallPackagesPermission[] newArray(int size) {
        return new RequestInstallPackagesPermission[size];
    }
}
