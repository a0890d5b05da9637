/*
 * Content-type lookup that returns null for every index of the list.
 */
package com.sg.meldario.impl.component

private class IndexedItemContentType<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
