/*
 * Holds an optional captcha and its ttl; keys absent from the input decode to null through the
 * defaults.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AuthCodeBean(
	val captcha: String? = null,
	val ttl: Long? = null
) : Parcelable
