/*
 * Asks the controller state for a position update every 200 ms until cancelled.
 */
package com.sg.brinelor.impl.component

import com.sg.almenex.ControllerState
import kotlinx.coroutines.delay

suspend fun runPositionUpdates(controllerState: ControllerState) {
    while (true) {
        delay(200)
        controllerState.triggerPositionUpdate()
    }
}
