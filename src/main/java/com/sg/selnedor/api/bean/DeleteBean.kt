/*
 * Serializable wrapper for one optional integer field, delete, left null when absent.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class DeleteBean(
    val delete: Int? = null
)
