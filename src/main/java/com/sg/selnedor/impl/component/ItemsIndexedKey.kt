/*
 * Adapts an (index, item) key function to an index-only one by looking up items[index].
 */
package com.sg.selnedor.impl.component

class ItemsIndexedKey(
    private val key : (index: Int,item: Any)->Any,
    private val items : List<Any>,
) :(index: Int)-> Any{
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
