// Stand-in for the HTTP library com.drake.net, which no registry here serves: turns a response
// into the result type of Get/Post. DEFAULT gives the raw types; apps set their own for models.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.download
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {

    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Response as is; for status 2xx String, ByteArray or File (the body saved by download). */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (succeed == Response::class.java) return response as R
            val code = response.code
            when {
                code in 200..299 -> return when (succeed) {
                    String::class.java -> response.body.string() as R
                    ByteArray::class.java -> response.body.bytes() as R
                    File::class.java -> response.download() as R
                    else -> throw ConvertException(response, "No converter for $succeed")
                }
                code in 400..499 -> throw RequestParamsException(response, code.toString())
                code >= 500 -> throw ServerResponseException(response, code.toString())
                else -> throw ConvertException(response, "Unexpected status $code")
            }
        }
    }
}
