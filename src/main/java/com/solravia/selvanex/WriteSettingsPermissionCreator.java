/*
 * Parcelable creator for WriteSettingsPermission.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.special.WriteSettingsPermission;

/** 创建 WriteSettingsPermission 实例的 Parcelable.Creator */
public final class WriteSettingsPermissionCreator implements Parcelable.Creator<WriteSettingsPermission> {

    @Override
    public WriteSettingsPermission createFromParcel(Parcel source) {
        // Reads nothing from source; every instance is built with the argument 0.
        return new WriteSettingsPermission(0);
    }

    @Override
    public WriteSettingsPermission[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new WriteSettingsPermission[size];
    }
}
