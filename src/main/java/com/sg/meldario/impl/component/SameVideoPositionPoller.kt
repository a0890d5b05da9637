/*
 * Requests a position update at once and then every 500 ms until its coroutine is cancelled.
 */
package com.sg.meldario.impl.component

import com.sg.almenex.ControllerState

import kotlinx.coroutines.delay

/** 每 500ms 触发一次进度更新。 */
suspend fun pollPositionUpdates(controllerState: ControllerState) {
    while (true) {
        controllerState.triggerPositionUpdate()
        delay(500)
    }
}
