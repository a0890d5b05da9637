/*
 * Wraps the delete-picture steps as a no-argument function object. It looks up the URL at index in
 * selectedImages. When that URL is non-empty, it removes the matching image reference from the
 * mention state and reports the new text. It then always reports index through picDeleteCallBack.
 */
package com.sg.selnedor.impl.component

import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.impl.component.mention.MentionInputState

class PictureDeleteAction(
    private val selectedImages: List<MessagePictureBean>,
    private val index: Int,
    private val mentionState: MentionInputState,
    private val onTextChange: (String) -> Unit,
    private val picDeleteCallBack: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        click()
    }

    fun click(){
        // 安全地获取要删除的图片URL
        val imageUrl = selectedImages.getOrNull(index)?.url
        if(!imageUrl.isNullOrEmpty()){
            // 从MentionInput文本中移除对应的图片引用
            mentionState.removeImage(imageUrl)

            // 通知文本变化
            onTextChange(mentionState.document.text)
        }

        // 回调被删除的位置
        picDeleteCallBack(index)
    }
}
