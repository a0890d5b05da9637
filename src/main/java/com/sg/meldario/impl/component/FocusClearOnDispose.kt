/*
 * Disposal handle for a Compose effect that force-clears focus on its focus manager when disposed.
 */
package com.sg.meldario.impl.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusManager

private class FocusClearOnDispose(
    private val sheetFocusManager: FocusManager
) : DisposableEffectResult {
    override fun dispose() {
        sheetFocusManager.clearFocus(force = true)
    }
}
