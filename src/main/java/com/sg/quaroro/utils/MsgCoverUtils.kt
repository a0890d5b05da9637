package com.sg.quaroro.utils

/**
 * The text shown for a server answer: the server's own message, or, when it sent none, a general
 * failure text with the code (nothing for success).
 */
object MsgCoverUtils {
    fun errorMessage(code: Int?, message: String?): String = when {
        !message.isNullOrBlank() -> message
        code == 0 -> ""
        code == null -> "请求失败"
        else -> "请求失败($code)"
    }
}
