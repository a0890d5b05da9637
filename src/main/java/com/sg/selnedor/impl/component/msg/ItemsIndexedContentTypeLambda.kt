package com.sg.selnedor.impl.component.msg

class ItemsIndexedContentTypeLambda(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    // No content type: the item is only looked up, null is returned.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here instead of quietly yielding null.
        items[index]
        return null
    }
}
