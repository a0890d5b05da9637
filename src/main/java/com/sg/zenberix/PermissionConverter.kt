/*
 * Turns permissions into user-facing text: a name or group string maps to a nickname string
 * resource, and that nickname maps to a description resource. Both tables are filled once in init
 * and only read afterwards. Single-permission methods resolve the nickname by name, then by group;
 * list methods call them per permission, drop empty results and keep the first of duplicates;
 * joining methods merge those lists into one string.
 */
package com.sg.zenberix

import android.content.Context
import android.os.Build
import androidx.annotation.IdRes
import com.hjq.permissions.permission.base.IPermission
import kotlin.jvm.JvmStatic

object PermissionConverter {

    /**
     * key: permission name or permission group
     * value: string resource of the permission's nickname
     */
    private val PERMISSION_NAME_MAP = HashMap<String, Int>()

    /**
     * key: string resource of the permission's nickname
     * value: string resource of the permission's description
     */
    private val PERMISSION_DESCRIPTION_MAP = HashMap<Int, Int>()

    /**
     * Runs once on first access of the object, so every lookup sees the full tables; a permission
     * matching no entry by name or group gets no nickname and yields empty text.
     */
    init {
        // storage_group
        PERMISSION_NAME_MAP["storage_group"] = R.string.common_permission_storage
        // Descriptions are keyed by the nickname resource, so permissions resolving to the same
        // nickname share one description.
        PERMISSION_DESCRIPTION_MAP[R.string.common_permission_storage] =
            R.string.common_permission_storage_description

        // image_and_video_media_group
        PERMISSION_NAME_MAP["image_and_video_media_group"] =
            R.string.common_permission_image_and_video
        PERMISSION_DESCRIPTION_MAP[R.string.common_permission_image_and_video] =
            R.string.common_permission_image_and_video_description

        // READ_MEDIA_AUDIO
        PERMISSION_NAME_MAP["android.permission.READ_MEDIA_AUDIO"] =
            R.string.common_permission_music_and_audio
        PERMISSION_DESCRIPTION_MAP[R.string.common_permission_music_and_audio] =
            R.string.common_permission_music_and_audio_description

        // CAMERA
        PERMISSION_NAME_MAP["android.permission.CAMERA"] = R.string.common_permission_camera
        PERMISSION_DESCRIPTION_MAP[R.string.common_permission_camera] =
            R.string.common_permission_camera_description

        // MANAGE_EXTERNAL_STORAGE
        PERMISSION_NAME_MAP["android.permission.MANAGE_EXTERNAL_STORAGE"] =
            R.string.common_permission_all_file_access
        PERMISSION_DESCRIPTION_MAP[R.string.common_permission_all_file_access] =
            R.string.common_permission_all_file_access_description
    }

    /**
     * Nickname string resource of a permission, looked up by its name first, then by its group.
     */
    @JvmStatic
    fun getPermissionNickNameStringId(context: Context, permission: IPermission): Int? {
        val permissionName = permission.permissionName
        val group = permission.getPermissionGroup(context)

        // Name wins over group: CAMERA matches its own entry, while a permission absent by name
        // but whose group string is "storage_group" falls back to the storage nickname; the group
        // is computed either way.
        val byName = PERMISSION_NAME_MAP[permissionName]
        if (byName != null && byName > 0) {
            return byName
        }
        val byGroup = PERMISSION_NAME_MAP[group]
        if (byGroup != null && byGroup > 0) {
            return byGroup
        }
        // Reached only when neither lookup gave a positive id; byName is then null or
        // non-positive, and callers treat null and 0 alike as no nickname.
        return byName
    }

    /**
     * Description string resource for a nickname string resource.
     */
    @JvmStatic
    fun getPermissionDescriptionStringId(@IdRes nickNameStringId: Int): Int? {
        return PERMISSION_DESCRIPTION_MAP[nickNameStringId]
    }

    /**
     * "nickname: description" of a permission, or "" if it has no nickname.
     */
    @JvmStatic
    fun getDescriptionByPermission(context: Context, permission: IPermission): String {
        val nickNameStringId = getPermissionNickNameStringId(context, permission)
        // No nickname means no text, so such permissions vanish from the list and joined outputs.
        if (nickNameStringId == 0 || nickNameStringId == null) {
            return ""
        }
        val nickName =
            context.getString(nickNameStringId)
        val descStringId = getPermissionDescriptionStringId(nickNameStringId)
        // A missing description still yields the nickname and the colon string with nothing after.
        val desc = if (descStringId != 0 && descStringId != null) {
            context.getString(descStringId)
        } else {
            ""
        }
        // For CAMERA this is its nickname, then the colon string, then the camera description.
        return nickName + context.getString(R.string.common_permission_colon) + desc
    }

    /**
     * Distinct non-empty descriptions of the permissions.
     */
    @JvmStatic
    fun getDescriptionListByPermissions(
        context: Context,
        permissions: List<IPermission>
    ): List<String> {
        val arrayList: MutableList<String> = ArrayList()
        for (permission in permissions) {
            val str: String =
                getDescriptionByPermission(context, permission)
            // Empties are dropped and repeats kept once, so two permissions sharing a nickname
            // contribute one entry, at the position of the first.
            if (!(str.length == 0) && !arrayList.contains(str)) {
                arrayList.add(str)
            }
        }
        return arrayList
    }

    /**
     * Descriptions of the permissions, one per line.
     */
    @JvmStatic
    fun getDescriptionsByPermissions(context: Context, permissions: List<IPermission>): String {
        val desList: List<String> =
            getDescriptionListByPermissions(context, permissions)
        val arrayList = ArrayList<String>()
        for (obj in desList) {
            val str: String = obj as String
            // Entries are already non-empty after the list step, so every element is kept; an
            // empty input gives an empty string.
            if (str.length > 0) {
                arrayList.add(str)
            }
        }
        // Joined with newlines and no trailing one; a single permission gives a single line.
        return arrayList.joinToString("\n")
    }

    /**
     * Nickname of a permission, or "" if it has none.
     */
    @JvmStatic
    fun getNickNameByPermission(context: Context, permission: IPermission): String {
        val nickNameStringId = getPermissionNickNameStringId(context, permission)
        return if (nickNameStringId != 0 && nickNameStringId != null) {
             context.getString(nickNameStringId)
        } else {
            ""
        }
    }

    /**
     * Distinct non-empty nicknames of the permissions.
     */
    @JvmStatic
    fun getNickNameListByPermissions(
        context: Context,
        permissions: List<IPermission>,
        filterHighVersionPermissions: Boolean
    ): List<String> {
        val arrayList = ArrayList<String>()
        for (permission in permissions) {
            // Example: a permission whose getFromAndroidVersion returns 33 is skipped on a device
            // at SDK 30 but listed at 33 or above; with the flag false nothing is skipped.
            if (filterHighVersionPermissions && permission.getFromAndroidVersion(context) > Build.VERSION.SDK_INT) {
                // Skip permissions introduced after the running Android version
                continue
            }
            val permissionText: String =
                getNickNameByPermission(context, permission)
            if (!(permissionText.length == 0) && !arrayList.contains(permissionText)) {
                arrayList.add(permissionText)
            }
        }
        return arrayList
    }

    /**
     * Nicknames of the permissions available on this Android version, joined with the comma string,
     * or the "unknown" string if there are none.
     */
    @JvmStatic
    fun getNickNamesByPermissions(context: Context, permissions: List<IPermission>): String {
        val nickNameList =
            getNickNameListByPermissions(context, permissions, true)
        val arrayList = java.util.ArrayList<String>()
        for (obj in nickNameList) {
            val str: String = obj as String
            if (str.length > 0) {
                arrayList.add(str)
            }
        }
        val joinToString = arrayList.joinToString(
            context.getString(R.string.common_permission_comma)
        )
        // An empty join, from empty input or only unnamed or newer-version permissions, becomes
        // the unknown string rather than blank text.
        return if (joinToString.length == 0) {
            context.getString(R.string.common_permission_unknown)
        } else {
            joinToString
        }
    }
}
