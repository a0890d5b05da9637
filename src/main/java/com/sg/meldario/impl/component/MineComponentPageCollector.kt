/*
 * Wraps an Int callback as a FlowCollector, calling it once for each emitted value.
 */
package com.sg.meldario.impl.component

import kotlinx.coroutines.flow.FlowCollector

/** 收集页面变化。 */
internal class PageCollector(
    private val onPageChanged: (Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChanged(value)
    }
}
