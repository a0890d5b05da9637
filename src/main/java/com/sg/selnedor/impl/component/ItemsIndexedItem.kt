/*
 * Renders one 80 dp thumbnail tile for an attached picture or video, as a function object that a
 * lazy list can call for each index. The tile shows the item cropped to fill, with a delete badge
 * in the top-end corner and, for videos, a duration label in the bottom-start corner. Tapping the
 * tile reports the index with selectedImages. Tapping the badge first clears that image's
 * reference from the mention text and then reports the index, the same steps PictureDeleteAction
 * performs.
 */
package com.sg.selnedor.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.solravia.selvanex.ModifierHelper
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.impl.component.mention.MentionInputState
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

class ItemsIndexedItem(
    private val items : List<MessagePictureBean>,
    private val onPictureItemClick:(position: Int, pics: List<MessagePictureBean>)->Unit,
    private val selectedImages : List<MessagePictureBean>,
    private val mentionState : MentionInputState,
    private val onTextChange: (String) -> Unit,
    private val picDeleteCallBack : (Int)->Unit,
):@Composable LazyItemScope.(index: Int)->Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The thumbnail comes from items, while both click handlers below look up selectedImages
        // by this same index.
        val file = items[index]
        Box(
            contentAlignment = Alignment.Center,
            modifier = ModifierHelper.applyStyle(Modifier.size(80.dp), 17)
                .antiShakeClickable {
                    // Passes the whole selectedImages list, not items, together with the tapped
                    // position.
                    onPictureItemClick(index,selectedImages)
                }
        ) {
            AsyncImage(
                // 视频取第0毫秒的帧作为缩略图
                model = file.url.loadImageCoil(headImages = if(file.mimeType== MimeTypeEnum.TYPE_VIDEO) 0L else null),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // This is the delete badge. Its click handler is nested inside the tile, so it is
            // separate from the tile's own click.
            Image(
                painter = painterResource(R.mipmap.ic_delete_image),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 2.dp, end = 5.dp)
                    .size(23.dp)
                    .align(Alignment.TopEnd)
                    .antiShakeClickable{
                        // 安全地获取要删除的图片URL
                        val imageUrl = selectedImages.getOrNull(index)?.url
                        // A missing or empty URL skips the mention cleanup, for instance when
                        // index is past the end of selectedImages. picDeleteCallBack below still
                        // runs in that case.
                        if (!imageUrl.isNullOrEmpty()) {
                            // 从MentionInput文本中移除对应的图片引用
                            mentionState.removeImage(imageUrl)

                            // 通知文本变化
                            onTextChange(mentionState.document.text)
                        }

                        // 回调被删除的位置
                        picDeleteCallBack(index)
                    },
                contentScale = ContentScale.Fit
            )
            // Only videos get the label. Its text is DateUtils.stringForTime applied to
            // file.duration.
            if (file.mimeType == MimeTypeEnum.TYPE_VIDEO) {
                BaseTextComponent(
                    text = DateUtils.stringForTime(file.duration),
                    color = Color.White,
                    fontSize = 8.sp,
                    modifier = Modifier
                        .padding(start = 7.dp, bottom = 2.dp)
                        .align(Alignment.BottomStart),
                )
            }
        }
    }
}
