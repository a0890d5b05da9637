/*
 * Renders a translucent rounded caption card that shows a fixed label, optional overlapping
 * reference thumbnails and the content text, collapsed to one ellipsized line or expanded to all
 * lines. creationInfoSegments builds the inline segment list, and InlineImageTextComponent lays it
 * out and reports its text layout back. The card uses that layout to decide whether the text
 * overflows, and only then shows the arrow and accepts clicks. The caller owns the expanded state
 * through isExpanded and onExpandClick, and the creation time row appears only while expanded.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.bean.InlineImage
import com.sg.brisarex.bean.InlineSegment
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.InlineImageTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.CreationRefInfoBean
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

/** 缩略图之间轻微重叠（单位 dp） */
private val REF_THUMB_OVERLAP = 12.dp
/**
 * Passed unchanged as maxCount to the thumbnail segment, together with the overlap above.
 */
private const val MAX_REF_THUMBS = 10

@Composable
fun CreationInfoComponent(
    videoContent: String?,
    refInfo: CreationRefInfoBean?,
    createTime: Long?,
    isExpanded: Boolean,
    onExpandClick: () -> Unit,
) {

    // 是否溢出
    var isOverflowing by remember(videoContent) { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp).background(Color(0xFF141414).copy(0.5f), RoundedCornerShape(9.dp)).padding(horizontal = 8.dp, vertical = 6.dp)
            .then(if (isOverflowing) Modifier.antiShakeClickable { onExpandClick() } else Modifier)
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            InlineImageTextComponent(
                segments = creationInfoSegments(videoContent, refInfo),
                maxLines = if (isExpanded) Int.MAX_VALUE else 1,
                onTextLayout = { textLayoutResult ->
                    if (!isExpanded) {
                        isOverflowing = textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)
                    }
                },
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
            )
            if (isOverflowing) {
                Image(
                    painter = painterResource(R.mipmap.ic_arrow_right_six), contentDescription = if (isExpanded) "收起" else "展开", modifier = Modifier
                        .align(alignment = Alignment.Top)
                        .size(16.dp)
                        .rotate(if (isExpanded) 90f else 0f)
                )
            }
        }
        if (isExpanded) {
            // 时间
            if (createTime != null && createTime > 0) {
                Spacer(modifier = Modifier.height(5.dp))
                BaseTextComponent(
                    text = DateUtils.dateCover(createTime, "yyyy年M月d日 HH:mm"),
                    textColor = Color.White,
                    fontSize = 13.sp,
                    textAlign = TextAlign.End,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Builds the segment list in this order: the label, then one thumbnail group with all images
 * before all videos (videos flagged true), then the content text, where a null videoContent
 * becomes empty.
 */
fun creationInfoSegments(
    videoContent: String?,
    refInfo: CreationRefInfoBean?,
): List<InlineSegment> {
    val segments = mutableListOf<InlineSegment>()
    segments.add(InlineSegment.Text("AI生成 | 创作信息："))
    val inlineImages = mutableListOf<InlineImage>().apply {
        refInfo?.image?.let { images ->
            images.forEach {
                add(InlineImage(it))
            }
        }
        refInfo?.video?.let { videos ->
            videos.forEach {
                add(InlineImage(it, true))
            }
        }
    }
    if (inlineImages.isNotEmpty()) {
        segments.add(
            InlineSegment.Images(
                items = inlineImages,
                overlap = REF_THUMB_OVERLAP,
                maxCount = MAX_REF_THUMBS,
            )
        )
        // A leading space separates the content from the thumbnails. Without thumbnails, the
        // content follows the label directly.
        segments.add(InlineSegment.Text(" ${videoContent.orEmpty()}"))
    } else {
        segments.add(InlineSegment.Text(videoContent.orEmpty()))
    }
    return segments
}
