/*
 * Suspends for the given delay, then runs the callback on the main dispatcher so it may touch UI
 * state.
 */
package com.sg.selnedor.impl.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayTask(
    private val delayMillis: Long,
    private val callBack: () -> Unit
) {
    suspend fun execute() {
        delay(delayMillis)
        withContext(Dispatchers.Main) {
            callBack()
        }
    }
}
