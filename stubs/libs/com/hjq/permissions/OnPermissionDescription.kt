// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions

import android.app.Activity
import com.hjq.permissions.permission.base.IPermission

/** Tells the person why the permissions are asked, around the platform's own dialog. */
interface OnPermissionDescription {
    /** Before the platform is asked: run [continueRequest] to ask, or [breakRequest] to give up. */
    fun askWhetherRequestPermission(
        activity: Activity,
        requestList: List<IPermission>,
        continueRequest: Runnable,
        breakRequest: Runnable,
    ) {
        continueRequest.run()
    }

    /** The platform's dialog is about to show. */
    fun onRequestPermissionStart(activity: Activity, requestList: List<IPermission>) {}

    /** The platform has answered. */
    fun onRequestPermissionEnd(activity: Activity, requestList: List<IPermission>) {}
}
