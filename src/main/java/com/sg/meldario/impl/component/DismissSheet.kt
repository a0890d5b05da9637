/*
 * Runs a sheet dismissal only while the dismissing flag is set. It clears focus and hides the
 * keyboard, then waits for the bottom inset to reach zero or for the timeout. After that it lets
 * the sheet hide and reports the dismissal.
 */
package com.sg.meldario.impl.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.withTimeoutOrNull

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun dismissSheet(
    sheetFocusManager: FocusManager,
    sheetKeyboardController: SoftwareKeyboardController?,
    sheetState: SheetState,
    isDismissingState: MutableState<Boolean>,
    imeInsets: WindowInsets,
    density: Density,
    allowSheetHideState: MutableState<Boolean>,
    currentOnDismissState: State<() -> Unit>
) {
    if (!isDismissingState.value) {
        return
    }
    sheetFocusManager.clearFocus(force = true)
    sheetKeyboardController?.hide()
    // Lets one frame pass after the focus and keyboard requests before the inset is observed.
    withFrameNanos {}
    // Give the keyboard up to 1.5 s to close before the sheet is hidden.
    withTimeoutOrNull(1500) { awaitImeHidden(imeInsets, density) }
    // Raised before hide() is called, so anything reading this flag sees it during the hide.
    allowSheetHideState.value = true
    sheetState.hide()
    // The dismiss callback runs only if the sheet is no longer visible once hide() returns.
    if (!sheetState.isVisible) {
        currentOnDismissState.value()
    }
}
