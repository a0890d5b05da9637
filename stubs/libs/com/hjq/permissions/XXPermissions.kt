// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: asks the
// platform for run-time permissions through the Activity and reports what it granted.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.nameOnThisDevice
import com.solravia.selvanex.PermissionResultListener
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {
    private val requestList = ArrayList<IPermission>()
    private var interceptor: OnPermissionInterceptor? = null
    private var description: OnPermissionDescription? = null

    fun permission(permission: IPermission): XXPermissions = apply {
        if (permission !in requestList) requestList.add(permission)
    }

    fun permissions(permissions: List<IPermission>): XXPermissions = apply { permissions.forEach { permission(it) } }

    fun interceptor(interceptor: OnPermissionInterceptor?): XXPermissions = apply { this.interceptor = interceptor }

    fun description(description: OnPermissionDescription?): XXPermissions = apply { this.description = description }

    /** Asks for the permissions not yet granted; [listener] hears the granted and denied lists. */
    fun request(listener: PermissionResultListener?) {
        val requested = requestList.toList()
        val activity = context.findActivity()
        if (activity == null || getDeniedPermissions(context, requested).isEmpty()) {
            finish(activity, requested, listener)
            return
        }
        val ask = Runnable { askPlatform(activity, requested, listener) }
        val giveUp = Runnable { finish(activity, requested, listener) }
        description?.askWhetherRequestPermission(activity, requested, ask, giveUp) ?: ask.run()
    }

    private fun askPlatform(activity: Activity, requested: List<IPermission>, listener: PermissionResultListener?) {
        val names = getDeniedPermissions(activity, requested).map { it.nameOnThisDevice() }.distinct()
        alreadyRequested.addAll(names)
        description?.onRequestPermissionStart(activity, requested)
        launchThrough(activity, ActivityResultContracts.RequestMultiplePermissions(), names.toTypedArray()) {
            description?.onRequestPermissionEnd(activity, requested)
            finish(activity, requested, listener)
        }
    }

    /** Reports the platform's current answer for every requested permission. */
    private fun finish(activity: Activity?, requested: List<IPermission>, listener: PermissionResultListener?) {
        val denied = getDeniedPermissions(context, requested)
        val granted = requested.filter { it !in denied }
        val interceptor = interceptor
        if (interceptor != null && activity != null) {
            interceptor.onRequestPermissionEnd(activity, denied.isEmpty(), requested, granted, denied, listener)
        } else {
            listener?.onPermissionResult(granted, denied)
        }
    }

    companion object {
        /** Permission names already put to the platform in this process. */
        private val alreadyRequested = HashSet<String>()
        private val requestKeys = AtomicInteger()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGrantedPermission(context: Context, permission: IPermission): Boolean =
            ContextCompat.checkSelfPermission(context, permission.nameOnThisDevice()) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun getDeniedPermissions(context: Context, permissions: List<IPermission>): List<IPermission> =
            permissions.filter { !isGrantedPermission(context, it) }

        /**
         * True when one of the denied [permissions] was asked before and the platform no longer
         * shows its dialog for it ("don't ask again"), so only the settings page can grant it.
         */
        @JvmStatic
        fun isDoNotAskAgainPermissions(activity: Activity, permissions: List<IPermission>): Boolean =
            getDeniedPermissions(activity, permissions).any {
                val name = it.nameOnThisDevice()
                name in alreadyRequested && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)
            }

        /** Opens this app's settings page; on return [listener] hears the current answer. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<IPermission>, listener: PermissionResultListener?) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            launchThrough(activity, ActivityResultContracts.StartActivityForResult(), intent) {
                val denied = getDeniedPermissions(activity, permissions)
                listener?.onPermissionResult(permissions.filter { it !in denied }, denied)
            }
        }

        /** Starts [input] through the activity's result registry and hears its one result. */
        private fun <I, O> launchThrough(activity: Activity, contract: ActivityResultContract<I, O>, input: I, onResult: () -> Unit) {
            // In this stub an Activity that is not a ComponentActivity is never asked: onResult
            // runs at once, so the caller hears only the current grant state. XXPermissions itself
            // asks through any Activity.
            if (activity !is ComponentActivity) {
                onResult()
                return
            }
            val key = "com.hjq.permissions#" + requestKeys.incrementAndGet()
            var launcher: androidx.activity.result.ActivityResultLauncher<I>? = null
            launcher = activity.activityResultRegistry.register(key, contract) {
                launcher?.unregister()
                onResult()
            }
            launcher.launch(input)
        }

        private fun Context.findActivity(): Activity? {
            var current: Context? = this
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
