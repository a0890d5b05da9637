/*
 * Zero-argument action that hands its stored picture to the replace callback, the same as the
 * other replace action.
 */
package com.sg.meldario.impl.component

import com.sg.selnedor.api.bean.MessagePictureBean

private class PictureReplaceAltAction(
    private val picReplaceCallBack: (MessagePictureBean) -> Unit,
    private val item: MessagePictureBean
) : () -> Unit {
    override fun invoke() {
        picReplaceCallBack(item)
    }
}
