/*
 * Maps each index to key(index, items[index]) for the held list.
 */
package com.sg.meldario.impl.component

private class IndexedItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
