/*
 * Requests focus only while the sheet is expanded, is not being dismissed and is not heading to
 * hidden; otherwise it does nothing.
 */
package com.sg.meldario.impl.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun requestFocusWhenExpanded(
    sheetState: SheetState,
    focusRequester: FocusRequester,
    isExpandedState: MutableState<Boolean>,
    isDismissingState: MutableState<Boolean>
) {
    val expanded = isExpandedState.value
    val dismissing = isDismissingState.value
    // The target value is checked so that focus is not requested on a sheet that is already moving
    // toward hidden.
    val willHide = sheetState.targetValue == SheetValue.Hidden
    if (expanded && !dismissing && !willHide) {
        focusRequester.requestFocus()
    }
}
