/*
 * Holds optional image and video string lists; either may be null, including when its JSON key is
 * missing during deserialization.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RefInfoBean(val image:List<String>? = null,val video:List<String>? = null):Parcelable
