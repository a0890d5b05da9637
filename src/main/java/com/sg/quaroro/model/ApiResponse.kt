/*
 * Wraps a response: integer code, mutable message, nullable payload.
 */
package com.sg.quaroro.model

data class ApiResponse<T>(
    val code: Int = 0,

    var message: String = "",

    val data: T? = null
)
