/*
 * Sends one POST to a fixed attribution endpoint and hands back a byte array, or null. The request
 * body is optional, and gzip responses are accepted. A 200 response body is parsed and
 * re-serialized as JSON bytes. Any other status becomes a small JSON object with the status code
 * and message, and is not thrown as an error. The connection is always closed in the finally
 * block.
 */
package com.solravia.selvanex

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream
import org.json.JSONException
import org.json.JSONObject

object AttributionClient {

    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun requestAttribution(postData: ByteArray?): ByteArray? {
        val url = "https://attribution.example/service/2/attribution_data"
        LogFactory.global().debug("Start attribution request http url: {}", arrayOf(url))
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
        connection.doOutput = true
        connection.requestMethod = "POST"
        connection.connectTimeout = 60000
        connection.readTimeout = 60000
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // A null postData skips writing, so the POST goes out with an empty body.
        if (postData != null) {
            DataOutputStream(connection.outputStream).use {
                it.write(postData)
                it.flush()
            }
        }
        val responseCode = connection.responseCode
        LogFactory.global().debug(
            "attribution http response:{} message:{}",
            arrayOf(responseCode, connection.responseMessage)
        )
        // Any status other than 200, including other 2xx codes, is reported back as JSON bytes so
        // the caller can read the failure.
        if (responseCode != 200) {
            LogFactory.global().error(
                11,
                "attribution http response:{} message:{}",
                arrayOf(responseCode, connection.responseMessage)
            )
            val contentBytes: ByteArray
            val obj = JSONObject()
            obj.put("ResponseCode", connection.responseCode)
            obj.put("ResponseMsg", connection.responseMessage)
            contentBytes = obj.toString().toByteArray()
            return contentBytes
        }
        val length = connection.contentLength
        val maxContentLength = 10240
        // Content length is -1 when the server sends no length, so chunked replies pass this
        // check. A declared length of 10240 or more is refused.
        if (length >= maxContentLength) {
            LogFactory.global().error("attribution contentLength large than max")
            return null
        }
        BufferedReader(
            InputStreamReader(
                if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                    GZIPInputStream(connection.inputStream)
                } else {
                    connection.inputStream
                }
            )
        ).use { reader ->
            val responseBody = reader.readText()
            LogFactory.global().debug("attribution http responseBody: {}", responseBody.length)
            // Parsing here throws JSONException if the body is not a JSON object.
            return JSONObject(responseBody).toString().toByteArray()
        }
        } finally {
            connection.disconnect()
        }
    }
}
