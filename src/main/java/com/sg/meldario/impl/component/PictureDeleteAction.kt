/*
 * Zero-argument action that hands its stored picture to the delete callback on each call.
 */
package com.sg.meldario.impl.component

import com.sg.selnedor.api.bean.MessagePictureBean

private class PictureDeleteAction(
    private val picDeleteCallBack: (MessagePictureBean) -> Unit,
    private val item: MessagePictureBean
) : () -> Unit {
    override fun invoke() {
        picDeleteCallBack(item)
    }
}
