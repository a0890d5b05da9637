/*
 * Adapts a Boolean callback so that calling it resumes a cancellable continuation with the success
 * flag.
 */
package com.sg.selnedor.impl.toplevel

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

private class DownloadIsSuccessCallback(private val cont: CancellableContinuation<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        cont.resume(isSuccess)
    }
}
