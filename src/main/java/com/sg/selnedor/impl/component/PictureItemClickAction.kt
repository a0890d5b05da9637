/*
 * Binds an index and a picture list to a click callback so the callback can be passed as a
 * no-argument function. Both invoke and click forward the pair.
 */
package com.sg.selnedor.impl.component

import com.sg.selnedor.api.bean.MessagePictureBean

class PictureItemClickAction(
    private val onPictureItemClick:(position: Int, pics: List<MessagePictureBean>)->Unit,
    private val index : Int,
    private val selectedImages : List<MessagePictureBean>,
) :()->Unit{
    override fun invoke() {
        click()
    }

    fun click(){
        onPictureItemClick(index,selectedImages)
    }
}
