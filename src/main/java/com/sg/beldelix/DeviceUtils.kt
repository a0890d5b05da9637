package com.sg.beldelix

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun getDeviceBrand() = Build.BRAND

fun getDeviceModel() = Build.MODEL

val packageName: String? get() = ApplicationUtils.context?.packageName

fun getPackageManager(): PackageManager? = ApplicationUtils.context?.packageManager

fun getPackageInfo(): PackageInfo? = packageName?.let { packageName ->
    getPackageManager()?.getPackageInfo(packageName, 0)
}

fun appVersionCode() = getPackageInfo()?.versionCode
fun appVersionName() = getPackageInfo()?.versionName

fun compareSimple(version1: String?, version2: String?): Boolean {
    val appVersionName = appVersionName() ?: return false
    if (version1 == null && version2 == null) return false
    val localVersionDone = versionToLong(appVersionName)
    if (version1 != null && version2 == null) {
        return localVersionDone >= versionToLong(version1)
    }
    if (version2 != null && version1 == null) {
        return localVersionDone <= versionToLong(version2)
    }
    if (version1 != null && version2 != null) {
        val minVersionDone = versionToLong(version1)
        val maxVersionDone = versionToLong(version2)
        return (minVersionDone <= localVersionDone && localVersionDone < maxVersionDone)
    }
    return false
}

private fun versionToLong(name: String) = name.replace(
    ".", ""
).toLongOrNull() ?: 0L
