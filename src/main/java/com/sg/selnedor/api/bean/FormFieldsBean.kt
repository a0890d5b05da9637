/*
 * Holds the form fields of a signed upload form, mapping each serialized key to a property by name
 * or by SerialName.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that omits any key still decodes, leaving that property
 * null.
 */
@Serializable
data class FormFieldsBean(
    @SerialName("Content-Type")
    val contentType: String? = null,
    val key: String? = null,
    @SerialName("OSSAccessKeyId")
    val oSSAccessKeyId: String? = null,
    val policy: String? = null,
    @SerialName("Signature")
    val signature: String? = null,
    @SerialName("success_action_status")
    val successActionStatus: String? = null,
    @SerialName("x-oss-content-type")
    val xOssContentType: String? = null,
    @SerialName("x-oss-forbid-overwrite")
    val xOssForbidOverwrite: String? = null,
    @SerialName("x-oss-object-acl")
    val xOssObjectAcl: String? = null
)
