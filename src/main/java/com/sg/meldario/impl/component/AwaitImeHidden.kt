/*
 * Suspends until the bottom inset of the given insets, observed as snapshot state, first equals
 * zero, and then returns that zero.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.first

internal suspend fun awaitImeHidden(
    insets: WindowInsets,
    density: Density
): Int = snapshotFlow { insets.bottomInset(density) }
    .first(::imeClosed)

private fun WindowInsets.bottomInset(density: Density): Int = getBottom(density)
