/*
 * Parcelable dissatisfaction entry with a name, a choice that defaults to DEFAULT, and editable
 * content text.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotSatisfiedItemBean(
    val name: String? = null ,
    val type: NotSatisfiedEnum = NotSatisfiedEnum.DEFAULT ,
    var content: String? = null ,
):Parcelable
