/*
 * Top-level helpers that read device build fields and this app's package data through
 * ApplicationUtils.context, giving null while that context is unset. compareSimple tests the
 * installed version name against an optional lower bound version1 and upper bound version2. It
 * compares them with compareVersions, which works on dot-separated numeric parts.
 */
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
    // No readable app version, or no bounds at all, gives false.
    if (version1 == null && version2 == null) return false
    if (version1 != null && version2 == null) {
        return compareVersions(appVersionName, version1) >= 0
    }
    if (version2 != null && version1 == null) {
        // With only an upper bound the check is inclusive (<=); with both bounds the upper bound
        // is exclusive (<).
        return compareVersions(appVersionName, version2) <= 0
    }
    if (version1 != null && version2 != null) {
        return (compareVersions(appVersionName, version1) >= 0 && compareVersions(appVersionName, version2) < 0)
    }
    return false
}

private fun compareVersions(a: String, b: String): Int {
    // Non-numeric parts count as 0, and missing parts are padded with 0. So 1.2 equals 1.2.0, and
    // 1.2-beta compares as 1.0.
    val p1 = a.split(".").map { it.toLongOrNull() ?: 0L }
    val p2 = b.split(".").map { it.toLongOrNull() ?: 0L }
    for (i in 0 until maxOf(p1.size, p2.size)) {
        val c = p1.getOrElse(i) { 0L }.compareTo(p2.getOrElse(i) { 0L })
        if (c != 0) return c
    }
    return 0
}
