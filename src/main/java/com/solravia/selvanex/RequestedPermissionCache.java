/*
 * Records, in one process-wide static list, the names of permissions already requested, and
 * answers whether a given permission's name is among them. Adding skips any name that
 * ActivityGuard.containsPermission reports as present. A null or empty input list is ignored, and
 * a null permission answers false.
 */
package com.solravia.selvanex;

import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestedPermissionCache {

  public static final ArrayList<String> alreadyRequested = new ArrayList<>();

  public static void addAlreadyRequestPermissions(@Nullable List<IPermission> permissions) {
    if (permissions == null || permissions.isEmpty()) {
      return;
    }
    for (IPermission permission : permissions) {
      String permissionName = permission.getPermissionName();
      if (!ActivityGuard.containsPermission(alreadyRequested, permissionName)) {
        alreadyRequested.add(permissionName);
      }
    }
  }

  public static boolean isAlreadyRequestPermissions(@Nullable IPermission permission) {
    if (permission == null) {
      return false;
    }
    return ActivityGuard.containsPermission(alreadyRequested, permission.getPermissionName());
  }
}
