/*
 * Parcelable pair that holds an optional old asset id and the new item that replaces it.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetStitchReplaceBean(val oldAssetId: Int?, val newItem: AssetItemBean) : Parcelable
