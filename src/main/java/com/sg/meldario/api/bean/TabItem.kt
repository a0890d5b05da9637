/*
 * Describes one tab by a required title and index, plus four optional Int icon fields and an
 * isIntimacy flag defaulting to false; Parcelize makes it Parcelable.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabItem(
    val icon: Int? = null,
    val unicon: Int? = null,
    val icon2: Int? = null,
    val unicon2: Int? = null,
    val isIntimacy: Boolean = false,
    val title: String,
    val index: Int
) : Parcelable
