/*
 * Keeps the process's Application in a shared static slot and derives the context, package info,
 * process name and install state from it. init must run before the other getters; until then
 * application and context are null. The package lookups go through the top-level packageName and
 * getPackageManager, which read this object's context.
 */
package com.sg.beldelix

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ApplicationUtils {

    var applicationTemp: Application? = null

    val application: Application?
        get() = applicationTemp

    val context: Context?
        get() = applicationTemp?.applicationContext

    private fun getProcessNameByProc(): String? {
        try {
            // /proc/self/cmdline holds the process name followed by NUL-separated arguments.
            // Trimming characters <= ' ' also strips trailing NULs, so the first segment is the
            // name.
            return File("/proc/self/cmdline").readText().trim { it <= ' ' }.split(Char(0)).firstOrNull()
        } catch (e: Exception) {
            return null
        }
    }

    fun getCurrentProcessName(context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // From API 28 Application.getProcessName is static, so it is invoked by reflection
                // with a null receiver. Any reflection failure falls back to reading /proc.
                val getProcessNameMethod = Application::class.java.getMethod("getProcessName")
                getProcessNameMethod.invoke(null) as? String
            } catch (e: Exception) {
                getProcessNameByProc()
            }
        } else {
            getProcessNameByProc()
        }
    }

    fun getPackageInfo(): PackageInfo? {
        return packageName?.let { packageName ->
            getPackageManager()?.getPackageInfo(packageName, 0)
        }
    }

    fun init(application: Application) {
        applicationTemp = application
    }

    fun isFirstInstall(): Boolean {
        val packageInfo = getPackageInfo()

        // Without package info, each time defaults to a separate read of the clock. At second
        // precision these normally format alike, so the method reports true.
        val firstInstallTime = packageInfo?.firstInstallTime
            ?: System.currentTimeMillis()
        val firstInstallDateString = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            .format(Date(firstInstallTime))

        val lastUpdateTime = packageInfo?.lastUpdateTime
            ?: System.currentTimeMillis()
        val lastUpdateDateString = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            .format(Date(lastUpdateTime))

        // An app that was never updated has lastUpdateTime equal to firstInstallTime, so the two
        // strings in yyyyMMddHHmmss form match and the result is true.
        return firstInstallDateString == lastUpdateDateString
    }

    fun isMainProcess(context: Context): Boolean {
        // A secondary process whose name carries a suffix, such as package:remote, differs from
        // the package name and gives false.
        return getCurrentProcessName(context) == context.packageName
    }
}
