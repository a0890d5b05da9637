/*
 * Parcelable creator for PostNotificationsPermission that reads nothing from the parcel. Each
 * createFromParcel builds a fresh instance from the constant 0, and newArray returns a null-filled
 * array of the requested size.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.dangerous.PostNotificationsPermission;

public final class PostNotificationsPermissionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final PostNotificationsPermission createFromParcel(Parcel parcel) {
        return new PostNotificationsPermission(0);
    }

    @Override // android.os.Parcelable.Creator
    public final PostNotificationsPermission[] newArray(int i) {
        return new PostNotificationsPermission[i];
    }
}
