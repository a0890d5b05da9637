package com.solravia.selvanex

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebSettings
import androidx.annotation.RequiresApi
import java.io.File
import java.util.zip.ZipFile

/** The type-safe Parcelable lookups of API 33. */
object ParcelableApi33 {
    @RequiresApi(33)
    inline fun <reified P : Parcelable> intentParcelableArrayList(intent: Intent, key: String): ArrayList<P>? =
        intent.getParcelableArrayListExtra(key, P::class.java)

    @RequiresApi(33)
    inline fun <reified P : Parcelable> bundleParcelableArrayList(bundle: Bundle, key: String): ArrayList<P>? =
        bundle.getParcelableArrayList(key, P::class.java)

    @RequiresApi(33)
    inline fun <reified P : Parcelable> bundleParcelable(bundle: Bundle, key: String): P? =
        bundle.getParcelable(key, P::class.java)
}

object WebSettingsPatcher {
    /** The system's dark theme leaves the page as drawn: a WebGL scene keeps its own colours. */
    @Suppress("DEPRECATION")
    @RequiresApi(29)
    fun applyApi29Settings(settings: WebSettings) {
        settings.forceDark = WebSettings.FORCE_DARK_OFF
    }
}

object FileChecker {
    /** True when [path] names an existing file (not a folder). */
    fun isValidPath(path: String): Boolean = File(path).isFile
}

/** The app's own channel, stamped into the installed APK as its zip comment; null when none. */
object LocalChannelReader {
    fun getChannel(context: Context): String? {
        val apk = File(context.applicationInfo.sourceDir ?: return null)
        if (!apk.isFile) return null
        return ZipFile(apk).use { it.comment }?.trim()?.takeIf { it.isNotEmpty() }
    }
}

/** A channel given in the manifest's meta-data CHANNEL by another packer; "" when none. */
object OtherChannelReader {
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString().orEmpty()
    }
}
