/*
 * Serializable like state: is_liked defaults to false, like_count to null.
 */
package com.sg.meldario.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class LikeDataBean(
    val is_liked: Boolean? = false,
    val like_count: Int? = null,
)
