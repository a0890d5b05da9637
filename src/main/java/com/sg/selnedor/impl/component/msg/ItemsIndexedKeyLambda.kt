/*
 * Computes an item's key by calling key with the index and items[index].
 */
package com.sg.selnedor.impl.component.msg

class ItemsIndexedKeyLambda(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
