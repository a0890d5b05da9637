package com.sg.melberio.ach.impl.component

import androidx.compose.runtime.Composable

/**
 * Each lambda is stored once in an object, so the same instance is reused wherever it is
 * referenced.
 */
internal object `ComposableSingletons$OneKeyLoginComponentKt` {
    // One-key login with a sample phone number and no-op callbacks
    internal val `lambda$-443093527`: @Composable () -> Unit = {
        OneKeyLoginComponent(
            "13000000000",
            "",
            "",
            "",
            false,
            {},
            {},
            {},
            { _, _ -> }
        )
    }
}
