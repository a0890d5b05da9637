/*
 * Carries a question title and its option strings; both default to null, so missing JSON keys
 * deserialize cleanly, and the class can be parceled.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class QuestionBean(val title: String? = null, val options: List<String>? = null) : Parcelable
