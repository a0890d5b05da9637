/*
 * Maps a list index to a lazy-list content type. Each in-range index yields null.
 */
package com.sg.selnedor.impl.component

class ItemsIndexedContentType(
    private val items : List<Any>,
) :(index: Int)-> Any?{
    override fun invoke(index: Int): Any? {
        return items[index]?.let {null }
    }
}
