package com.sg.zenberix

import android.app.Activity
import android.app.AlertDialog
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.permission.base.IPermission

/**
 * Shows what each requested permission is for while the platform's permission dialog is up, and
 * closes it when the platform has answered.
 */
class PermissionDescription : OnPermissionDescription {
    private var dialog: AlertDialog? = null

    override fun onRequestPermissionStart(activity: Activity, requestList: List<IPermission>) {
        val text = requestList.map { PermissionConverter.getDescriptionByPermission(activity, it) }
            .filter { it.isNotEmpty() }
            .distinct()
            .joinToString("\n")
        if (text.isEmpty() || activity.isFinishing) return
        dialog = AlertDialog.Builder(activity).setMessage(text).setCancelable(false).show()
    }

    override fun onRequestPermissionEnd(activity: Activity, requestList: List<IPermission>) {
        dialog?.dismiss()
        dialog = null
    }
}
