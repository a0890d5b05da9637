// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: one Android
// permission as the app's permission code reads it.
package com.hjq.permissions.permission.base

import android.content.Context

interface IPermission {
    /** The manifest name, such as android.permission.CAMERA. */
    val permissionName: String

    /** The group whose text stands for this permission, or "" when it has none. */
    fun getPermissionGroup(context: Context): String

    /** The SDK level that introduced this permission. */
    fun getFromAndroidVersion(context: Context): Int
}
