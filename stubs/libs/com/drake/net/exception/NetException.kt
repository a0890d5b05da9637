// Stand-in for the HTTP library com.drake.net, which no registry here serves: its exceptions.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/** A request that failed; [request] is null when none could be built. */
open class NetException(
    open val request: Request?,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The request was sent and answered, but the answer cannot be used. */
open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

/** The converter could not turn the response into the result type. */
class ConvertException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** The server answered with an error of its own; [tag] carries its error code. */
class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : HttpResponseException(response, message, cause)

/** HTTP status 4xx. */
class RequestParamsException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** HTTP status 5xx. */
class ServerResponseException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

class DownloadFileException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

/** The call failed before an answer came. */
open class HttpFailureException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class NetConnectException(request: Request, message: String? = null, cause: Throwable? = null) :
    HttpFailureException(request, message, cause)

class NetSocketTimeoutException(request: Request, message: String? = null, cause: Throwable? = null) :
    HttpFailureException(request, message, cause)

class NetUnknownHostException(request: Request, message: String? = null, cause: Throwable? = null) :
    HttpFailureException(request, message, cause)

class URLParseException(message: String? = null, cause: Throwable? = null) : NetException(null, message, cause)

/** A cached answer was asked for and there is none. */
class NoCacheException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)
