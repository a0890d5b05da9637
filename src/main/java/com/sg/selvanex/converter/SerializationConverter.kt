/*
 * Turns each HTTP response into the type the caller asked for, in three stages: raw result types
 * pass through untouched, then the HTTP status is mapped to the network library's exception
 * classes, and only then is the body parsed as a JSON envelope whose data is decoded with the
 * shared lenient Json instance.
 */
package com.sg.selvanex.converter

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.sg.quaroro.model.ApiResponse
import java.io.File
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.Response

/**
 * Reads the server envelope [ApiResponse] `{code, message, data}` with kotlinx.serialization.
 * Code 0 yields `data` as the requested type; any other code throws [ResponseException] with the
 * server's message and the code as its tag. Raw results (Response, File, ByteArray) go to the
 * library's default converter.
 */
class SerializationConverter : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        // Checked before the status, so this converter's status checks never apply to Response,
        // File or ByteArray results.
        if (succeed == Response::class.java || succeed == File::class.java || succeed == ByteArray::class.java) {
            return NetConverter.onConvert(succeed, response)
        }
        val status = response.code
        when {
            // Only 2xx goes on to parsing; for example, 404 becomes RequestParamsException("404"),
            // and 304 falls to the third branch as "Unexpected status 304".
            status in 400..499 -> throw RequestParamsException(response, status.toString())
            status >= 500 -> throw ServerResponseException(response, status.toString())
            status !in 200..299 -> throw ConvertException(response, "Unexpected status $status")
        }
        val envelope = try {
            // The body is read once here, and jsonObject throws if the top level is not an object,
            // such as a bare array, which the general catch wraps.
            val json = jsonDecoder.parseToJsonElement(response.body.string()).jsonObject
            ApiResponse(
                code = json["code"]?.jsonPrimitive?.intOrNull ?: throw ConvertException(response, "No code in the response"),
                message = (json["message"] as? JsonPrimitive)?.contentOrNull.orEmpty(),
                data = json["data"]
            )
        } catch (e: ConvertException) {
            // Rethrown as is, so the missing-code error is not rewrapped by the general catch
            // below.
            throw e
        } catch (e: Exception) {
            throw ConvertException(response, "The response is not the expected JSON", e)
        }
        // A non-zero code throws even when data is present; for example, {code: 1001, message:
        // "x"} gives ResponseException("x") tagged 1001, and a missing message gives an empty one.
        if (envelope.code != SUCCESS) throw ResponseException(response, envelope.message, tag = envelope.code)
        val data = envelope.data
        // An absent data field and an explicit JSON null both become a null result, whatever type
        // was requested.
        if (data == null || data is JsonNull) return null
        @Suppress("UNCHECKED_CAST")
        return when (succeed) {
            // A JSON string yields its unquoted content; any other element yields its JSON text,
            // so 5 becomes "5".
            String::class.java -> ((data as? JsonPrimitive)?.takeIf { it.isString }?.content ?: data.toString()) as R
            else -> jsonDecoder.decodeFromJsonElement(serializer(succeed), data) as R
        }
    }

    companion object {
        private const val SUCCESS = 0

        /**
         * Unknown keys are skipped, nulls and unknown enum values fall back to property defaults
         * where one exists, and unquoted strings are accepted.
         */
        val jsonDecoder = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
        }
    }
}
