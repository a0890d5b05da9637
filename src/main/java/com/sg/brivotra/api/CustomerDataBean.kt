/*
 * Wraps a nullable CustomerBean list, serializable and Parcelable like its elements.
 */
package com.sg.brivotra.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CustomerDataBean(
    var custom: List<CustomerBean>? = null,
): Parcelable
