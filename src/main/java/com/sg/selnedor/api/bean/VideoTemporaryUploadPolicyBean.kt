/*
 * Maps a JSON temporary video upload policy onto a serializable class whose fields all default to
 * null, so absent keys decode as null.
 */
package com.sg.selnedor.api.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoTemporaryUploadPolicyBean(
    @SerialName("upload_id") val uploadId: String? = null,
    @SerialName("upload_url") val uploadUrl: String? = null,
    val method: String? = null,
    @SerialName("form_fields") val formFields: FormFieldsBean? = null,
    @SerialName("resource_url") val resourceUrl: String? = null,
    @SerialName("upload_expires_at") val uploadExpiresAt: String? = null,
    @SerialName("file_expires_at") val fileExpiresAt: String? = null,
)
