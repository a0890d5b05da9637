package com.sg.vallator.impl.component

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so the slot renders as empty content.
 */
@Composable
private fun roleOrSceneFolderPlaceholder() {
    // Intentionally empty content slot.
}
