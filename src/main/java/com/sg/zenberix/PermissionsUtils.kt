/*
 * Requests runtime permissions through XXPermissions and turns each outcome into a single success
 * callback. Each request method builds its permission list and attaches a PermissionInterceptor
 * with a localized explanation and a PermissionDescription. It then hands over a
 * PermissionResultListener2 tagged with one of the kind constants plus the caller's callback. The
 * three result methods share one rule: the callback runs only when no permission was denied, and
 * nothing happens otherwise.
 */
package com.sg.zenberix

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.solravia.selvanex.PermissionResultListener2
import com.sg.zalroren.R
import com.sg.beldelix.VestUtils
import java.util.Locale

object PermissionsUtils {

    // Result kinds dispatched by PermissionResultListener2
    private const val CAMERA_PERMISSION = 0

    /**
     * Kind values must stay distinct so one listener type can tell the three requests apart.
     */
    private const val WRITE_EXTERNAL_STORAGE_PERMISSION = 1

    private const val STORAGE_PERMISSION = 2

    /**
     * Public entry points forward to private handlers, so each kind keeps its own copy of the
     * denial check.
     */
    fun storageResult(
        callback: () -> Unit,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>
    ) {
        storageResultCallback(callback, grantedList, deniedList)
    }

    fun writeExternalStorageResult(
        callback: () -> Unit,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>
    ) {
        writeExternalStorageResultCallback(callback, grantedList, deniedList)
    }

    fun cameraResult(
        callback: () -> Unit,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>
    ) {
        cameraResultCallback(callback, grantedList, deniedList)
    }

    private fun cameraResultCallback(
        callback: () -> Unit,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>
    ) {
        // Partial grants count as failure: one denied permission, say video while images were
        // granted, suppresses the callback. An empty denied list passes even when the granted list
        // is also empty.
        if (deniedList.isEmpty()) {
            callback()
        }
    }

    private fun storageResultCallback(
        callback: () -> Unit,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>
    ) {
        if (deniedList.isEmpty()) {
            callback()
        }
    }

    private fun writeExternalStorageResultCallback(
        callback: () -> Unit,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>
    ) {
        if (deniedList.isEmpty()) {
            callback()
        }
    }

    fun requestCameraPermissions(context: Context, callback: () -> Unit) {
        XXPermissions.with(context)
            .permission(PermissionLists.getCameraPermission())
            .interceptor(
                PermissionInterceptor(
                    context.getString(R.string.storage_permission_explain)
                )
            )
            .description(PermissionDescription())
            .request(PermissionResultListener2(CAMERA_PERMISSION, callback))
    }

    fun requestStoragePermissions(
        context: Context,
        isOnlyImage: Boolean = false,
        callback: () -> Unit
    ) {
        // Images are always requested and video is added unless isOnlyImage, so isOnlyImage=true
        // yields a one-item list.
        val permissionList: ArrayList<IPermission> = arrayListOf()
        permissionList.add(PermissionLists.getReadMediaImagesPermission())
        if (!isOnlyImage) {
            permissionList.add(PermissionLists.getReadMediaVideoPermission())
        }

        XXPermissions.with(context)
            .permissions(permissionList)
            .interceptor(
                PermissionInterceptor(
                    context.getString(R.string.storage_permission_explain)
                )
            )
            .description(PermissionDescription())
            .request(PermissionResultListener2(STORAGE_PERMISSION, callback))
    }

    /**
     * The suppression covers lint's format-argument check on the String.format call below.
     */
    @SuppressLint("StringFormatMatches")
    fun requestWriteExternalStoragePermissions(
        context: Context,
        callback: () -> Unit
    ) {
        // From Android 10 (Q) onward no write permission is requested, and the callback runs at
        // once, synchronously, inside this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback()
        } else {
            // The app name fills two format arguments of the explanation template, and
            // Locale.ENGLISH keeps the formatting independent of the device locale.
            XXPermissions.with(context)
                .permission(PermissionLists.getWriteExternalStoragePermission())
                .interceptor(
                    PermissionInterceptor(
                        String.format(
                            Locale.ENGLISH, context.getString(
                                R.string.download_permission_explain
                            ), VestUtils.appName, VestUtils.appName
                        )
                    )
                )
                .description(PermissionDescription())
                .request(PermissionResultListener2(WRITE_EXTERNAL_STORAGE_PERMISSION, callback))
        }

    }

}
