/*
 * Zero-argument action that reports its stored index together with the whole selected picture list
 * to the click callback.
 */
package com.sg.meldario.impl.component

import com.sg.selnedor.api.bean.MessagePictureBean

private class PictureItemClickAction(
    private val onPictureItemClick: (Int, List<MessagePictureBean>) -> Unit,
    private val index: Int,
    private val selectedImages: List<MessagePictureBean>
) : () -> Unit {
    override fun invoke() {
        onPictureItemClick(index, selectedImages)
    }
}
