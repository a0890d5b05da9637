/*
 * Draws one tile of a lazy list as an 80 by 110 dp rounded thumbnail of a picture or video entry,
 * with overlays chosen by the entry's mime type. The class holds the list and the tap callbacks,
 * and its invoke operator is called once per index from a lazy item scope. Every tap goes back to
 * the caller through one of three callbacks: open the item, delete it, or replace it.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.solravia.selvanex.ModifierUtils
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.getAssetType
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

/**
 * The tile's entry is looked up by index in items, but the click hands over selectedImages, so the
 * caller gets an index into items alongside a separate list.
 */
class CreationContentSheetItem(
    private val items: List<MessagePictureBean>,
    private val onPictureItemClick: (Int, List<MessagePictureBean>) -> Unit,
    private val selectedImages: List<MessagePictureBean>,
    private val picDeleteCallBack: (item: MessagePictureBean) -> Unit,
    private val picReplaceCallBack: (item: MessagePictureBean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException before anything is drawn.
        val bean = items[index]
        Box(modifier = ModifierUtils.roundedClip(Modifier.size(80.dp, 110.dp), 17), contentAlignment = Alignment.Center) {
            // Video entries ask the loader for the frame at 0 ms, so the thumbnail shows the start
            // of the clip. All other types pass null. Crop scaling fills the whole tile whatever
            // the source's aspect ratio.
            AsyncImage(
                model = loadImageCoil(any = bean.url, videoFrameMillis = if (bean.mimeType == MimeTypeEnum.TYPE_VIDEO) 0L else null),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().antiShakeClickable {
                    // A tap anywhere on the thumbnail that no overlay covers opens the item. The
                    // overlays added later in the Box sit above it and take taps in their own
                    // areas.
                    onPictureItemClick(index, selectedImages)
                },
                contentScale = ContentScale.Crop,
            )
            // Only image entries get a top-end icon. User-added images show a delete icon and all
            // others show a replace icon. Both use the same position and size, so exactly one of
            // them appears.
            if(bean.mimeType == MimeTypeEnum.TYPE_IMAGE){
                if (bean.isUserAddImage){
                    Image(painter = painterResource(R.mipmap.ic_delete_image),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 0.dp, top = 2.dp, end = 5.dp, bottom = 0.dp)
                            .size(23.dp)
                            .align(Alignment.TopEnd)
                            .antiShakeClickable{
                                 picDeleteCallBack(bean)
                            },
                        contentScale = ContentScale.Fit
                    )
                }else{
                    Image(painter = painterResource(R.mipmap.ic_replace),
                        contentDescription = "替换角色",
                        modifier = Modifier
                            .padding(start = 0.dp, top = 2.dp, end = 5.dp, bottom = 0.dp)
                            .size(23.dp)
                            .align(Alignment.TopEnd)
                            .antiShakeClickable {
                                picReplaceCallBack(bean)
                            },
                        contentScale = ContentScale.Fit
                    )
                }
            }

            // Video entries get no delete or replace controls. Instead they show their duration,
            // formatted by stringForTime, in the bottom-start corner.
            if (bean.mimeType == MimeTypeEnum.TYPE_VIDEO) {
                BaseTextComponent(
                    text = DateUtils.stringForTime(bean.duration),
                    modifier = Modifier.padding(start = 7.dp, top = 0.dp, end = 0.dp, bottom = 2.dp).align(Alignment.BottomStart),
                    color = Color.White,
                    fontSize = 8.sp,
                )
            }

            // This black bar also calls picReplaceCallBack. A user-added image can therefore still
            // be replaced from the bar even though its corner icon deletes it.
            if(bean.mimeType == MimeTypeEnum.TYPE_IMAGE) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth().background(Color.Black)
                        .padding(vertical = 5.dp)
                        .align(Alignment.BottomCenter)
                        .antiShakeClickable {
                            picReplaceCallBack(bean)
                        }, contentAlignment = Alignment.Center) {
                    // Label depends on the asset type: 2 = background, 3 = storyboard, otherwise character
                    val text = if (bean.url.getAssetType() == 2) {
                        "点击替换背景"
                    }else if (bean.url.getAssetType() == 3) {
                        "点击替换分镜"
                    } else {
                        "点击替换角色"
                    }
                    // The label text is recomputed on each recomposition from the URL's asset
                    // type.
                    BaseTextComponent(
                        text =  text ,
                        color = Color(0xFFC8FF00),
                        fontSize = 8.sp,
                    )
                }
            }
        }
    }

}
