/*
 * Renders a list of text and image segments as one text run, with each image segment drawn as an
 * inline group of overlapping thumbnails. The string builder gives each image segment a marker
 * keyed "inline_" plus its segment index, and the map builder creates content under the same key,
 * so the two index-based keys must stay in step. BaseTextComponent receives both the string and
 * the map. OverlapImageStack lays the thumbnails out by horizontal offset inside a box whose width
 * matches the placeholder.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.sg.brisarex.bean.InlineImage
import com.sg.brisarex.bean.InlineSegment
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil

/**
 * 图文混排内联组件
 */
@Composable
fun InlineImageTextComponent(
    segments: List<InlineSegment>, // sealed class 定义的段列表
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    fontSize: TextUnit = 13.sp,
    imageSize: Dp = 20.dp,
    shape: Shape = RoundedCornerShape(4.dp),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    // 构建注解字符串
    // 图片用占位符"[图片]"表示，实际显示时会被图片替换，文字正常显示
    val annotatedText = remember(segments) {
        // Keyed only on segments, so the string is rebuilt only when the list changes; the content
        // map below is not remembered and is rebuilt on every recomposition.
        buildAnnotatedString {
            segments.forEachIndexed { index, segment ->
                when (segment) {
                    is InlineSegment.Text -> append(segment.content)
                    is InlineSegment.Images -> {
                        // 图片用占位符"[图片]"表示，实际显示时会被图片替换
                        val id = "inline_$index"
                        // Every image segment gets a marker here, even one whose trimmed image
                        // list turns out empty and so has no entry in the map.
                        appendInlineContent(id, "[图片]")
                    }
                }
            }
        }
    }

    // 构建 inlineContent Map
    val density = LocalDensity.current
    val inlineContentMap = segments.mapIndexedNotNull { index, segment ->
        when (segment) {
            is InlineSegment.Images -> {
                // Only the first maxCount images are shown; a maxCount of zero or less yields an
                // empty list and no map entry.
                val validItems = segment.items.take(segment.maxCount)
                if (validItems.isNotEmpty()) {
                    // Each extra image adds imageSize minus overlap; for example, 3 images at 20dp
                    // with 6dp overlap give 60 - 12 = 48dp, and a single image gives 20dp.
                    val totalWidth = imageSize * validItems.size - segment.overlap * (validItems.size - 1).coerceAtLeast(0)
                    "inline_$index" to InlineTextContent(
                        placeholder = Placeholder(
                            width = with(density) { totalWidth.toSp() },
                            height = with(density) { imageSize.toSp() },
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        // 图片重叠组件
                        OverlapImageStack(
                            images = validItems,
                            imageSize = imageSize,
                            overlap = segment.overlap,
                            shape = shape
                        )
                    }
                } else null
            }

            is InlineSegment.Text -> null
        }
    }.toMap()

    // A null onTextLayout is replaced with a no-op lambda before it is passed on.
    BaseTextComponent(
        text = annotatedText,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContentMap,
        onTextLayout = onTextLayout ?: {}
    )
}

/**
 * 图片重叠堆叠组件（可点击）
 */
@Composable
fun OverlapImageStack(
    images: List<InlineImage>,
    modifier: Modifier = Modifier,
    imageSize: Dp = 20.dp,
    overlap: Dp = 0.dp,
    shape: Shape = RoundedCornerShape(4.dp),
    onImageClick: ((InlineImage) -> Unit)? = null
) {
    // Returning early also keeps the width below from going negative with zero images.
    if (images.isEmpty()) return
    // Uses the same width formula as the placeholder, so the stack fills exactly the space
    // reserved in the text.
    Box(modifier = modifier.width(imageSize * images.size - overlap * (images.size - 1))) {
        images.forEachIndexed { index, image ->
            // 视频取第 0 毫秒的帧作为封面
            val request = if (image.isVideo) {
                loadImageCoil(any = image.url, videoFrameMillis = 0L)
            } else {
                loadImageCoil(any = image.url)
            }
            // Image i is shifted right by i times (imageSize - overlap), for example 28dp for
            // index 2 with 20dp and 6dp; later children of the Box are drawn over earlier ones.
            val imageModifier = Modifier
                .offset(x = (imageSize - overlap) * index, y = 0.dp)
                .size(imageSize)
                .clip(shape)
                .then(
                    if (onImageClick != null) {
                        // The click handler is attached only when a callback is given;
                        // InlineImageTextComponent passes none, so the stacks it creates are not
                        // clickable.
                        Modifier.antiShakeClickable {
                            onImageClick(image)
                        }
                    } else Modifier
                )
            // Crop scaling fills the square clipped area without letterboxing, whatever the source
            // aspect ratio.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )
        }
    }
}
