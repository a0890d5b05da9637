/*
 * Holds one asset's parameters as a Parcelable value, so it can be passed between Android
 * components. It derives display labels from the numeric assetType.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetDetailsData(
    var assetKind: Int,
    var assetType: Int,
    var catalogId: Int? = null,
    var assetId: Int? = null,
    var isPublic: Int = 1,
    var name: String = "",
    var source: Int,
    var url: String,
    var pageSource: AssetPageSource,
    var previewUrl : String? = null,
    val isReplace: Boolean = false,
    val aiCreateUrl: List<String>? = null,
) : Parcelable {
    /**
     * Computed on every access rather than stored. It is the type label followed by
     * pageSource.value, so assetType 3 gives the third label plus that suffix. Any value outside 1
     * to 4 falls back to the last, unknown label.
     */
    val assetTitle: String get() {
        val baseTitle = when (assetType) {
            1 -> {
                "角色"
            }

            2 -> {
                "场景"
            }

            3 -> {
                "分镜画版"
            }

            4 -> {
                "视频自动素材"
            }

            else -> "未知"
        }

        return baseTitle + pageSource.value
    }

    /**
     * Same mapping as assetTitle, without the pageSource suffix. Both when blocks must be changed
     * together if a type is added.
     */
    val assetTypeStr: String get() {
        return when (assetType) {
            1 -> {
                "角色"
            }

            2 -> {
                "场景"
            }

            3 -> {
                "分镜画版"
            }

            4 -> {
                "视频自动素材"
            }

            else -> "未知"
        }
    }
}
