/*
 * Plain holder, neither serializable nor parcelable, whose content may be null.
 */
package com.sg.selnedor.api.bean

data class PublishVideoTipBean(
    val content: String? = null,
)
