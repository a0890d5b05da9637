// Stand-in for the Qiyu customer-service SDK (com.qiyukf), which no registry here serves.
package com.qiyukf.nimlib.sdk

/** Hears the end of an SDK call: [code] 200 is success, anything else a failure. */
abstract class RequestCallbackWrapper<T> {
    abstract fun onResult(code: Int, result: T, exception: Throwable?)
}
