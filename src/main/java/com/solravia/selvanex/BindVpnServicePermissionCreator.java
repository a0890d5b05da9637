/*
 * Rebuilds BindVpnServicePermission objects for Android's Parcelable mechanism, so instances can
 * cross process or bundle boundaries.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.special.BindVpnServicePermission;

public final class BindVpnServicePermissionCreator
        implements Parcelable.Creator<BindVpnServicePermission> {

    @Override
    public BindVpnServicePermission createFromParcel(Parcel source) {
        // Nothing is read from the parcel, so every restored permission is a fresh instance built
        // with 0.
        return new BindVpnServicePermission(0);
    }

    @Override
    public BindVpnServicePermission[] newArray(int size) {
        return new BindVpnServicePermission[size];
    }
}
