/*
 * A DisposableEffectResult whose dispose does nothing, for effects that need no cleanup.
 */
package com.sg.meldario.impl.component

import androidx.compose.runtime.DisposableEffectResult

// 空的 dispose 结果，无需清理。
class SameVideoNoopDispose : DisposableEffectResult {
    override fun dispose() {
    }
}
