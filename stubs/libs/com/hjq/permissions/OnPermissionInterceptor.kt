// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions

import android.app.Activity
import com.hjq.permissions.permission.base.IPermission
import com.solravia.selvanex.PermissionResultListener

/** Sees each finished request before the caller's listener, and decides whether to pass it on. */
interface OnPermissionInterceptor {
    fun onRequestPermissionEnd(
        activity: Activity,
        allGranted: Boolean,
        requestList: List<IPermission>,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>,
        listener: PermissionResultListener?,
    ) {
        listener?.onPermissionResult(grantedList, deniedList)
    }
}
