/*
 * Wraps one optional catalog item for serialization and parceling; a missing catalog decodes to
 * null.
 */
package com.sg.vallator.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AssetCatalogBean(
    val catalog: AssetCatalogItemBean? = null,
) : Parcelable
