/*
 * Reports the end of a permission request to the caller's listener, then reacts to any denied
 * permissions. A plain denial only shows a toast with the description. If any denial is marked
 * do-not-ask-again, a Compose tip is overlaid on the activity window, and its confirm button opens
 * the system permission settings. After returning from settings, the whole original request is
 * checked again, and the tip keeps returning until nothing is denied.
 */
package com.sg.zenberix

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.XXPermissions
import com.solravia.selvanex.PermissionResultListener
import com.hjq.permissions.OnPermissionInterceptor
import com.sg.beldelix.ToastUtils

/**
 * 描述：拦截返回权限结果，权限请求失败后弹出提示
 */

class PermissionInterceptor(
    private val deniedPermissionsDescription: String
) : OnPermissionInterceptor {
    override fun onRequestPermissionEnd(
        activity: Activity,
        allGranted: Boolean,
        requestList: List<IPermission>,
        grantedList: List<IPermission>,
        deniedList: List<IPermission>,
        listener: PermissionResultListener?
    ) {
        // The listener hears the raw outcome before any tip or toast, so it may be called a second
        // time later from the settings flow.
        listener?.onPermissionResult(grantedList, deniedList)
        // 如果没有任何权限被拒绝，则无需进行处理
        if(deniedList.isEmpty()) return
        // 判断被拒绝的权限中是否有不再询问的权限
        val doNotAskAgain = XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)
        // 如果本次申请被拒绝的权限，有不再询问的权限，则弹出引导到设置页面授权的 Dialog
        if (doNotAskAgain) {
            // For example, if camera and microphone were requested and camera was denied
            // permanently, the listener first receives ([microphone], [camera]) and then the tip
            // appears.
            showPermissionSettingDialog(
                activity,
                requestList,
                deniedList,
                listener,
                deniedPermissionsDescription
            )
            return
        }
        // 权限被拒绝，但还能重复申请
        ToastUtils.toast(deniedPermissionsDescription)
    }

    /**
     * 显示权限申请被拒绝文案
     */
    private fun showPermissionSettingDialog(
        activity: Activity,
        requestList: List<IPermission>,
        deniedList: List<IPermission>,
        listener: PermissionResultListener?,
        description: String,
    ) {
        // A tip must not be attached to a window that is closing.
        if (activity.isFinishing || activity.isDestroyed) return
        // Only an AppCompatActivity gets the overlay; other live activities skip it.
        if (activity is AppCompatActivity) {
            PermissionComposeView.addComposeViewToWindow(activity) {
                PermissionTipComponent(
                    permissionHint = description,
                    leftCallBack = {
                        PermissionComposeView.removeComposeView(activity)
                    },
                    rightCallBack = {
                        PermissionComposeView.removeComposeView(activity)
                        XXPermissions.startPermissionActivity(
                            activity,
                            deniedList,
                            object : PermissionResultListener {
                                override fun onPermissionResult(
                                    grantedList: List<IPermission>,
                                    deniedList: List<IPermission>
                                ) {
                                    // The check covers the full requestList, not only deniedList,
                                    // so permissions revoked while in settings are also caught.
                                    val deniedPermissions =
                                        XXPermissions.getDeniedPermissions(
                                            activity,
                                            requestList
                                        )
                                    if (deniedPermissions.isNotEmpty()) {
                                        // Showing the tip again uses the fresh denied set, so the
                                        // user can go back to settings as often as needed.
                                        showPermissionSettingDialog(
                                            activity,
                                            requestList,
                                            deniedPermissions,
                                            listener,
                                            deniedPermissionsDescription
                                        )
                                    } else {
                                        // Here deniedPermissions is empty, so in the camera
                                        // example the listener receives ([camera, microphone],
                                        // []).
                                        listener?.onPermissionResult(requestList, deniedPermissions)
                                    }
                                }
                            }
                        )
                    }
                )
            }
        }

        // This runs for every live activity, whether or not the overlay was added.
        WindowLifecycleManager.bindComposeViewLifecycle(activity)
    }
}
