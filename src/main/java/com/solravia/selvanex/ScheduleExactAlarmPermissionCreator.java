/*
 * Parcelable creator that rebuilds a ScheduleExactAlarmPermission without reading any data from
 * the parcel.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.special.ScheduleExactAlarmPermission;

public final class ScheduleExactAlarmPermissionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public ScheduleExactAlarmPermission createFromParcel(Parcel parcel) {
        // Each restore yields a fresh instance built with the argument 0, whatever the parcel
        // holds.
        return new ScheduleExactAlarmPermission(0);
    }

    @Override // android.os.Parcelable.Creator
    public ScheduleExactAlarmPermission[] newArray(int i) {
        // The array has length i, with every slot null.
        return new ScheduleExactAlarmPermission[i];
    }
}
