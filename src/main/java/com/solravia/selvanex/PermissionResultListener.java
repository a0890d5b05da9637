/*
 * Callback that receives, after a permission request, the lists of granted and denied permissions;
 * neither list is null.
 */
package com.solravia.selvanex;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface PermissionResultListener {

    void onPermissionResult(@NonNull List<IPermission> grantedPermissions,
                            @NonNull List<IPermission> deniedPermissions);
}
