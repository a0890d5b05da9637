/*
 * Renders one chat message as collapsible rich text, optionally followed by a row of media
 * thumbnails. The message is converted from HTML into an AnnotatedString once per msg value, and a
 * saved expanded flag switches ExpandableText between a four-line preview and the full text. Link
 * taps are routed to a UriHandler that does nothing, so tapping the text only toggles expansion.
 * When images exist, they are drawn as an overlapping, tilted stack with a count label, and a
 * tapped thumbnail reports its index and the whole list to the caller.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.ExpandableText
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R

/**
 * Because rememberSaveable is keyed on msg, a different message text starts collapsed again
 * instead of reusing the previous expanded value.
 */
@Composable
fun MessageTextComponent(
    messageBean: MessageRootBean,
    onPictureItemClick: (Int, List<MessagePictureBean>) -> Unit
) {
    // 使用 rememberSaveable 保持 expanded 状态在重组和配置更改时不丢失
    var expanded by rememberSaveable(messageBean.msg) { mutableStateOf(false) }

    // 统一计算 AnnotatedString，避免因状态切换引起的重走 HTML 文本格式化
    val annotatedText = remember(messageBean.msg) {
        // The same style is given to the normal, focused, hovered and pressed states, so a link
        // never changes appearance while it is being touched.
        val linkStyle = SpanStyle(color = Color(0xFFC8FF00)) // 黄绿色链接
        val linkStyles = TextLinkStyles(
            style = linkStyle,
            focusedStyle = linkStyle,
            hoveredStyle = linkStyle,
            pressedStyle = linkStyle
        )
        // 将所有的换行符（\n, \r\n, \r）转换为 HTML 的 <br> 标签
        val processedMsg = messageBean.msg.orEmpty()
            .replace("\r\n", "\n")
            .replace('\r', '\n')
            .replace("\n", "<br>")

        // "\r\n" is replaced before a lone '\r', so "a\r\nb" becomes "a<br>b" rather than
        // "a<br><br>b". Raw newlines would be collapsed as whitespace by the HTML parser, which is
        // why they become <br>. A null msg yields empty text.
        AnnotatedString.fromHtml(
            htmlString = processedMsg,
            linkStyles = linkStyles
        )
    }

    BaseMessageComponent(isSelf = messageBean.isFromUser) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 使用 CompositionLocalProvider 提供一个 no-op 的 UriHandler，从而拦截链接点击
            CompositionLocalProvider(LocalUriHandler provides NoOpUriHandler) {
                // Both the click handler and the arrow icon read the same expanded state: a tap
                // flips it, and the icon shows the up arrow while the text is expanded and the
                // down arrow while it is collapsed.
                ExpandableText(
                    // 状态（必须）
                    expanded = expanded,

                    // 文本（必须）- 使用预先计算的 annotatedText
                    text = annotatedText,

                    // 折叠时最大行数
                    collapsedMaxLines = 4,

                    // 点击文本切换展开状态
                    modifier = Modifier.antiShakeClickable { expanded = !expanded },

                    // 展开/折叠按钮
                    expandButton = {
                        Icon(
                            painter = painterResource(
                                if (expanded) R.drawable.ic_keyboard_arrow_up else R.drawable.ic_keyboard_arrow_down
                            ),
                            contentDescription = null,
                            tint = Color.White
                        )
                    },

                    // 文本颜色
                    textColor = Color.White,

                    // 文本大小
                    textSize = 14.sp
                )
            }

            // A null or empty list skips the spacer, thumbnails and label entirely.
            if (!messageBean.images.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))

                // The same 20.dp value sets both the row height and each thumbnail's side, so the
                // thumbnails fill the row exactly.
                val maxIconSize = 20.dp
                Row(
                    modifier = Modifier.height(maxIconSize),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // All thumbnails share this Box and overlap, each shifted right by 10.dp per
                    // index; with three 20.dp images they start at 0, 10 and 20.dp, and later ones
                    // are drawn on top.
                    Box(
                        modifier = Modifier.fillMaxHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only items whose mimeType is TYPE_VIDEO pass videoFrameMillis = 0L;
                        // every other type passes null.
                        messageBean.images?.forEachIndexed { index, messagePictureBean ->
                            val request = loadImageCoil(
                                any = messagePictureBean.url,
                                videoFrameMillis = if (messagePictureBean.mimeType == MimeTypeEnum.TYPE_VIDEO) 0L else null
                            )

                            // A single image is drawn upright; otherwise even indexes tilt -15
                            // degrees and odd ones 10 degrees, giving the fanned look.
                            AsyncImage(
                                model = request,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 10.dp * index)
                                    .size(maxIconSize)
                                    .rotate(if (messageBean.images?.size == 1) 0f else if (index % 2 == 0) -15f else 10f)
                                    .clip(RoundedCornerShape(5.dp))
                                    .antiShakeClickable {
                                        // The index is the thumbnail's position in the list, and
                                        // the empty-list fallback only applies if images has
                                        // become null by the time of the click.
                                        onPictureItemClick(index, messageBean.images ?: listOf())
                                    },
                                contentScale = ContentScale.Crop
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    // Inside this branch images is non-empty, so the label shows a real count, for
                    // example "3个素材" for three items.
                    BaseTextComponent(
                        text = "${messageBean.images?.size}个素材",
                        fontSize = 10.sp,
                        color = Color(0xFF9E9E9E)
                    )
                }
            }
        }
    }
}

/**
 * Supplied through LocalUriHandler above, so any link inside the text is consumed without opening
 * anything.
 */
private val NoOpUriHandler = object : UriHandler {
    override fun openUri(uri: String) {
        // 拦截外部链接点击，返回空实现既不崩溃也无动作
    }
}
