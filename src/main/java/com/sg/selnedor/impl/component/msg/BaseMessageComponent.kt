/*
 * Draws one chat message row: a leading avatar slot for messages from the other side, a weighted
 * area holding a bubble with caller-supplied content, and a trailing avatar for the user's own
 * messages. isSelf picks which side gets the avatar, which way the bubble is aligned, and whether
 * it gets a dark rounded background with a border; showAvatar only matters when isSelf is false.
 * The preview builds a sample MessageRootBean and passes its text plus an overlapping strip of
 * attachment thumbnails as the content lambda.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.BaseUserAvatarComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R

/**
 * 消息组件
 */
@Composable
internal fun BaseMessageComponent(
    isSelf: Boolean,
    showAvatar: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) {
    // The row fills the width; its three children are the optional leading slot, the weighted
    // bubble area and the trailing avatar row, in that order.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .antiShakeClickable { },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // 对方消息
        if (!isSelf) {
            // 头像
            if (showAvatar) {
                // Shown only for the other side's messages with showAvatar true: a 35dp circle
                // cropped from the launcher mipmap.
                Image(
                    modifier = Modifier
                        .size(35.dp).clip(CircleShape),
                    painter = painterResource(R.mipmap.ic_launcher_selvanex),
                    contentDescription = null
                )
            } else {
                // When the avatar is hidden, this 35dp spacer keeps the bubble's left edge at the
                // same position as in rows that do show an avatar.
                Spacer(
                    modifier = Modifier
                        .width(35.dp)
                )
            }

            // The 8dp gap is added whether or not the avatar is shown, so the leading inset is
            // 43dp (35 + 8) in both cases.
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
        }

        // weight(1f) gives this box all width left over by the leading slot and trailing row;
        // TopEnd alignment pushes a narrower bubble to the right for own messages, TopStart keeps
        // it on the left otherwise.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = if (isSelf) Alignment.TopEnd else Alignment.TopStart
        ) {
            // Only own messages get styling, applied as background, then border, then padding, so
            // the 10dp padding sits inside the drawn shape; the small 5dp corner is bottomEnd,
            // next to the user's avatar. Other messages get a bare Modifier, so the content must
            // bring its own look. combinedClickable comes after the styling, so it covers the
            // whole bubble including padding.
            Box(
                modifier = Modifier
                    .then(
                        if (isSelf)
                            Modifier
                                .background(
                                    color = Color(0xFF1A1A1D),
                                    shape = RoundedCornerShape(
                                        topStart = 20.dp,
                                        topEnd = 20.dp,
                                        bottomEnd = 5.dp,
                                        bottomStart = 20.dp
                                    )
                                )
                                .border(
                                    width = 1.dp,
                                    Color(0xFF2C2C2F),
                                    shape = RoundedCornerShape(
                                        topStart = 20.dp,
                                        topEnd = 20.dp,
                                        bottomEnd = 5.dp,
                                        bottomStart = 20.dp
                                    )
                                )
                                .padding(10.dp)
                        else
                            Modifier
                    )
                    .combinedClickable(
                        onLongClick = {},
                        onClick = {}
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // 消息气泡
                content?.invoke()
            }
        }

        // This row is always composed; for other-side messages it only holds the zero-width spacer
        // and so takes no horizontal space.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The spacer has a height but no width, so inside this Row it adds no horizontal gap
            // between the bubble and the avatar.
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // BaseUserAvatarComponent is called with no arguments, so it receives nothing from the
            // message.
            if (isSelf) {
                // 我的头像
                BaseUserAvatarComponent()
            }
        }
    }
}

/**
 * Preview-only sample with one image attachment and four video attachments.
 */
@Composable
@Preview
internal fun BaseMessageComponentPreview() {
    // The id is the current epoch millis minus 1000 as a string, e.g. 1700000001000 gives
    // "1700000000000".
    val bean = MessageRootBean(
        id = (System.currentTimeMillis() - 1_000).toString(),
        status = "ai_conversation",
        msg = "这是测试消息",
        done = true,
        images = listOf(
            MessagePictureBean(
                mimeType = MimeTypeEnum.TYPE_IMAGE,
                path = "https://img.alicdn.com/imgextra/i4/O1CN01jy0yYv1KX5X9JyZ6y_!!6000000000085-0-tps-800-800.jpg"
            ),
            MessagePictureBean(
                mimeType = MimeTypeEnum.TYPE_VIDEO,
                path = "https://www.w3schools.com/html/mov_bbb.mp4"
            ),
            MessagePictureBean(
                mimeType = MimeTypeEnum.TYPE_VIDEO,
                path = "https://www.w3schools.com/html/mov_bbb.mp4"
            ),
            MessagePictureBean(
                mimeType = MimeTypeEnum.TYPE_VIDEO,
                path = "https://www.w3schools.com/html/mov_bbb.mp4"
            ),
            MessagePictureBean(
                mimeType = MimeTypeEnum.TYPE_VIDEO,
                path = "https://www.w3schools.com/html/mov_bbb.mp4"
            ),
        )
    )

    // isSelf is false and showAvatar keeps its default, so this renders the leading avatar and an
    // unstyled bubble.
    BaseMessageComponent(
        isSelf = false,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 文本
                BaseTextComponent(
                    text = bean.msg ?: "",
                    color = Color.White,
                    fontSize = 14.sp,
                )
                // Comparing with true covers both a null list and an empty list, and either skips
                // the attachment strip.
                if (bean.images?.isNotEmpty() == true) {
                    // 图片 or 视频素材
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                    )

                    // The strip is fixed at 20dp high, which matches the thumbnail size.
                    Row(
                        modifier = Modifier.height(20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Thumbnails are stacked in one Box and each is shifted by start padding
                        // of index times 10dp; being 20dp wide, neighbours overlap by half, so
                        // five items end at 40 + 20 = 60dp.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Even indexes are rotated -15 degrees and odd ones 10 degrees, giving
                            // 0:-15, 1:10, 2:-15 and so on; loadImageCoil gets videoFrameMillis 0L
                            // for TYPE_VIDEO entries and null for the others.
                            bean.images?.forEachIndexed { index, url ->
                                AsyncImage(
                                    modifier = Modifier
                                        .padding(start = (index * 10).dp)
                                        .size(20.dp)
                                        // 旋转
                                        .rotate(
                                            if (index % 2 == 0) -15f else 10f
                                        )
                                        // 防抖点击
                                        .antiShakeClickable {

                                        },
                                    model = loadImageCoil(
                                        url.path, videoFrameMillis = if (url.mimeType == MimeTypeEnum.TYPE_VIDEO) 0L else null
                                    ),
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }

                        // 8dp separates the thumbnail stack from the count label.
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )

                        // The label is the list size followed by "个素材", e.g. "5个素材" for this
                        // sample; it sits inside the non-empty branch, so the size shown is at
                        // least 1.
                        BaseTextComponent(
                            text = "${bean.images?.size}个素材",
                            color = Color(0XFF9E9E9E),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        },
    )
}
