/*
 * Parcelable creator that rebuilds AccessLocalNetworkPermission objects and allocates arrays of
 * them.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.dangerous.AccessLocalNetworkPermission;

public final class AccessLocalNetworkPermissionCreator implements Parcelable.Creator {
    @Override
    public AccessLocalNetworkPermission createFromParcel(Parcel parcel) {
        // The parcel is left unread; every result is built with constructor argument 0.
        return new AccessLocalNetworkPermission(0);
    }

    @Override
    public AccessLocalNetworkPermission[] newArray(int i) {
        return new AccessLocalNetworkPermission[i];
    }
}
