/*
 * Parcelable creator for BodySensorsBackgroundPermission that never reads the parcel and builds
 * each permission with the argument 0.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission;

public final class BodySensorsBackgroundPermissionCreator
    implements Parcelable.Creator<BodySensorsBackgroundPermission> {

  @Override
  public BodySensorsBackgroundPermission createFromParcel(Parcel _aCursor) {
    return new BodySensorsBackgroundPermission(0);
  }

  @Override
  public BodySensorsBackgroundPermission[] newArray(int _aSize) {
    // Returns an array of the requested size, with every slot null.
    return new BodySensorsBackgroundPermission[_aSize];
  }
}
