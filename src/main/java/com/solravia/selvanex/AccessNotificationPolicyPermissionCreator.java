/*
 * Rebuilds AccessNotificationPolicyPermission objects for Android's Parcelable machinery and sizes
 * arrays of them.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission;

public final class AccessNotificationPolicyPermissionCreator implements Parcelable.Creator {
    @Override
    public AccessNotificationPolicyPermission createFromParcel(Parcel parcel) {
        // Reads nothing from the parcel; each instance comes from the constructor argument 0.
        return new AccessNotificationPolicyPermission(0);
    }

    @Override
    public AccessNotificationPolicyPermission[] newArray(int i) {
        return new AccessNotificationPolicyPermission[i];
    }
}
