package com.solravia.selvanex

import android.content.Context
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

/** The run-time permission to record audio. */
val recordAudioPermission: IPermission
    get() = PermissionLists.getRecordAudioPermission()

/** True when the platform has granted [permission] to this app. */
fun Context.isGrantedPermission(permission: IPermission): Boolean =
    XXPermissions.isGrantedPermission(this, permission)
