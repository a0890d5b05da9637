package com.sg.meldario.impl.component

import androidx.compose.runtime.Composable

/**
 * Draws nothing, so any call site renders no content.
 */
@Composable
internal fun AssetsEmptyLambda() {
}
