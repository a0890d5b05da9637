// Stand-in for the HTTP library com.drake.net, which no registry here serves: a request with a
// body: a JSON body, a form, or a multipart form once a file or a RequestBody is among the params.
package com.drake.net.request

import android.net.Uri
import android.provider.OpenableColumns
import com.drake.net.NetConfig
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

open class BodyRequest : BaseRequest() {
    override var method: Method = Method.POST

    /** When set, sent as is, in place of the params or the JSON. */
    var body: RequestBody? = null

    var mediaType: MediaType = MultipartBody.FORM

    private class Part(val name: String, val value: String?, val fileName: String?, val body: RequestBody?)

    private val parts = mutableListOf<Part>()

    override fun param(name: String, value: String?) {
        if (value != null) parts += Part(name, value, null, null)
    }

    fun param(name: String, value: RequestBody?) {
        if (value != null) parts += Part(name, null, null, value)
    }

    fun param(name: String, file: File?) {
        if (file != null) parts += Part(name, null, file.name, file.asRequestBody(mimeOf(file.name)))
    }

    fun param(name: String, files: List<File>?) {
        files?.forEach { param(name, it) }
    }

    /** A content Uri, read through the application's ContentResolver. */
    fun param(name: String, uri: Uri?) {
        if (uri == null) return
        val resolver = NetConfig.app.contentResolver
        val fileName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val type = resolver.getType(uri)?.toMediaTypeOrNull() ?: mimeOf(fileName)
        parts += Part(name, null, fileName, bytes.toRequestBody(type))
    }

    fun json(body: String?) {
        this.body = body.orEmpty().toRequestBody(JSON)
    }

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: JSONArray?) = json(body?.toString())

    fun json(body: Map<String, Any?>?) = json(body?.let { toJsonElement(it).toString() })

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    override fun requestBody(): RequestBody {
        body?.let { return it }
        if (parts.any { it.body != null }) {
            return MultipartBody.Builder().setType(mediaType).apply {
                parts.forEach { p ->
                    if (p.body != null) addFormDataPart(p.name, p.fileName, p.body) else addFormDataPart(p.name, p.value!!)
                }
            }.build()
        }
        return FormBody.Builder().apply { parts.forEach { add(it.name, it.value!!) } }.build()
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()

        fun mimeOf(name: String): MediaType {
            val ext = name.substringAfterLast('.', "").lowercase()
            val type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            return (type ?: "application/octet-stream").toMediaType()
        }

        /** Maps, lists, arrays, numbers, booleans and strings as JSON; a null stays a JSON null. */
        fun toJsonElement(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Char -> JsonPrimitive(value.toString())
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
            is Iterable<*> -> JsonArray(value.map(::toJsonElement))
            is Array<*> -> JsonArray(value.map(::toJsonElement))
            is JSONObject, is JSONArray -> Json.parseToJsonElement(value.toString())
            else -> runCatching { Json.encodeToJsonElement(serializer(value.javaClass), value) }
                .getOrElse { JsonPrimitive(value.toString()) }
        }
    }
}
