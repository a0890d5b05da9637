/*
 * Uploads in two dependent steps: the policy reply supplies the target URL, resource URL and form
 * fields. The second request sends those fields with the file, so the policy call must finish
 * first.
 */
package com.sg.selnedor.impl.toplevel

import java.io.File

import kotlinx.coroutines.coroutineScope

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

// Requests an upload policy for the file, then posts the file as a form to the returned upload URL.
// Returns the resource URL when the upload answered with HTTP 200.
suspend fun videoTemporaryUploadPolicyApiTopLevel(file: File): String? = coroutineScope {
    // The JSON body carries the file's name and its length in bytes.
    val uploadPolicyBean = postVideoTemporaryUploadPolicy("animation/aimodel/api/v1/capacity/video/temporary/upload_policy") { request ->
        request.json("file_name" to file.name, "file_size" to file.length())
    }

    // A missing bean, upload URL or resource URL returns null before the file is sent.
    if (uploadPolicyBean == null) {
        return@coroutineScope null
    } else if (uploadPolicyBean.uploadUrl.isNullOrEmpty()) {
        return@coroutineScope null
    } else if (uploadPolicyBean.resourceUrl.isNullOrEmpty()) {
        return@coroutineScope null
    }

    // Each form field becomes a text/plain value; a field absent from formFields stays null.
    val key = uploadPolicyBean.formFields?.key?.toRequestBody("text/plain".toMediaTypeOrNull())
    val oSSAccessKeyId = uploadPolicyBean.formFields?.oSSAccessKeyId?.toRequestBody("text/plain".toMediaTypeOrNull())
    val policy = uploadPolicyBean.formFields?.policy?.toRequestBody("text/plain".toMediaTypeOrNull())
    val signature = uploadPolicyBean.formFields?.signature?.toRequestBody("text/plain".toMediaTypeOrNull())
    val successActionStatus = uploadPolicyBean.formFields?.successActionStatus?.toRequestBody("text/plain".toMediaTypeOrNull())
    val xOssContentType = uploadPolicyBean.formFields?.xOssContentType?.toRequestBody("text/plain".toMediaTypeOrNull())
    val xOssForbidOverwrite = uploadPolicyBean.formFields?.xOssForbidOverwrite?.toRequestBody("text/plain".toMediaTypeOrNull())
    val xOssObjectAcl = uploadPolicyBean.formFields?.xOssObjectAcl?.toRequestBody("text/plain".toMediaTypeOrNull())

    // The checks above leave uploadUrl non-empty, so the empty fallback only satisfies the type.
    val uploadUrl = uploadPolicyBean.uploadUrl ?: ""

    val response = postVideoTemporaryUpload(uploadUrl) { request ->
        request.param("key", key)
        request.param("OSSAccessKeyId", oSSAccessKeyId)
        request.param("policy", policy)
        request.param("Signature", signature)
        request.param("success_action_status", successActionStatus)
        request.param("x-oss-content-type", xOssContentType)
        request.param("x-oss-forbid-overwrite", xOssForbidOverwrite)
        request.param("x-oss-object-acl", xOssObjectAcl)
        request.param("file", file)
    }

    // The use block closes the Response either way; a null response or another status such as 204
    // returns null.
    if (response?.use { it.code == 200 } == true) {
        return@coroutineScope uploadPolicyBean.resourceUrl
    }

    null
}
