// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: the
// permissions the app asks for.
package com.hjq.permissions.permission

import android.Manifest
import android.content.Context
import android.os.Build
import com.hjq.permissions.permission.base.IPermission

object PermissionLists {
    @JvmStatic
    fun getCameraPermission(): IPermission = PlatformPermission(Manifest.permission.CAMERA, "", Build.VERSION_CODES.M)

    @JvmStatic
    fun getRecordAudioPermission(): IPermission = PlatformPermission(Manifest.permission.RECORD_AUDIO, "", Build.VERSION_CODES.M)

    @JvmStatic
    fun getReadMediaImagesPermission(): IPermission = PlatformPermission(
        Manifest.permission.READ_MEDIA_IMAGES, MEDIA_GROUP, Build.VERSION_CODES.TIRAMISU,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    @JvmStatic
    fun getReadMediaVideoPermission(): IPermission = PlatformPermission(
        Manifest.permission.READ_MEDIA_VIDEO, MEDIA_GROUP, Build.VERSION_CODES.TIRAMISU,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    @JvmStatic
    fun getWriteExternalStoragePermission(): IPermission =
        PlatformPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_GROUP, Build.VERSION_CODES.M)

    private const val MEDIA_GROUP = "image_and_video_media_group"
    private const val STORAGE_GROUP = "storage_group"
}

/**
 * A permission that the platform grants at run time. [olderName] is what stands for it on SDK
 * levels before [fromVersion] (READ_MEDIA_IMAGES is READ_EXTERNAL_STORAGE before 33).
 */
internal data class PlatformPermission(
    override val permissionName: String,
    private val group: String,
    private val fromVersion: Int,
    private val olderName: String? = null,
) : IPermission {
    override fun getPermissionGroup(context: Context): String = group

    override fun getFromAndroidVersion(context: Context): Int = fromVersion

    /** The name to check and request on the running SDK level. */
    fun nameOnThisDevice(): String =
        if (Build.VERSION.SDK_INT < fromVersion && olderName != null) olderName else permissionName
}

internal fun IPermission.nameOnThisDevice(): String =
    (this as? PlatformPermission)?.nameOnThisDevice() ?: permissionName
