package com.sg.meldario.impl.component

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so calling it leaves the composition unchanged.
 */
@Composable
internal fun AIModelSelectEmptyLambda() {
}
