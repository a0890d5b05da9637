/*
 * Renders one card in a grid of works: a cropped cover sized to the item's aspect ratio, with an
 * error glyph and an optional delete button drawn over it, then a caption block with the name,
 * like and view counts, and the author. The aspect ratio comes from mapping the item's ratio
 * through the configured ratio list, then falls back to the raw ratio and finally to 4:3. The
 * cover request is rebuilt only when the context or either URL changes. Coil's load callbacks
 * drive a remembered flag that decides whether the error glyph is shown.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.solravia.selvanex.ComposeUtils
import com.google.gson.reflect.TypeToken
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.ratioToFloatSafe
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.VideoRatioBean
import com.sg.meldario.impl.utils.CreationCoverFetcher
import com.sg.meldario.impl.utils.CreationVideoCover
import com.sg.welrovan.api.launcherProvider
import com.sg.zalroren.R


/**
 * 作品列表项
 *
 * @param videoRatios 视频比例列表
 * @param creationItemBean 作品项数据
 * @param showDelete 是否显示删除按钮
 * @param modifier 修饰符
 * @param onItemClick 点击事件
 * @param onDeleteClick 删除事件
 */
@Composable
fun CreationItem(
    videoRatios: List<VideoRatioBean>?,
    creationItemBean: CreationItemBean,
    showDelete: Boolean = false,
    modifier: Modifier = Modifier,
    onItemClick: (CreationItemBean) -> Unit = {},
    onDeleteClick: (CreationItemBean) -> Unit = {},
) {

    // Recomputed only when the ratio list or the item's ratio changes. The first entry whose
    // originalAspectRatio equals the item's ratio wins. The result is null when either side is
    // null or empty, or when nothing matches.
    val ratio  = remember(videoRatios , creationItemBean.video_ratio) {
        val r = creationItemBean.video_ratio
        if (r.isNullOrEmpty() || videoRatios.isNullOrEmpty()) {
            null
        } else {
            videoRatios.firstOrNull { vr ->
                vr.originalAspectRatio?.equals(r) == true
            }?.targetAspectRatio
        }
    }
    // Fallback chain: the mapped target ratio, then the item's own ratio string, then "4:3". For
    // example, an item ratio of "9:16" with no matching entry is used as is. An empty ratio string
    // is not null, so it passes through unchanged here and is left to the parse on the next line.
    val ratioNumber = ratio ?: creationItemBean.video_ratio ?: "4:3"
    
    // When ratioToFloatSafe returns null, 4/3 (about 1.333) is used, so a 300dp-wide card gets a
    // 225dp-tall cover box.
    val safeAspect = ratioToFloatSafe(ratioNumber) ?: 4f / 3f
    
    val context = LocalContext.current
    // 优先使用 coverUrl，否则使用 videoUrl 提取封面
    val request = remember(
        context, 
        creationItemBean.coverUrl,
        creationItemBean.videoUrl
    ) {
        // isNullOrBlank means a whitespace-only cover URL also takes the video branch.
        if (!creationItemBean.coverUrl.isNullOrBlank()) {
            ImageRequest.Builder(context)
                .data(creationItemBean.coverUrl)
                .crossfade(true)
                .build()
        } else {
            // videoCover is null when videoUrl is null or blank. The request then carries null
            // data and no memory cache key, which Coil reports as an error, so the error glyph
            // appears.
            val videoCover = creationItemBean.videoUrl
                ?.takeIf { it.isNotBlank() }
                ?.let { CreationVideoCover(it) }

            // The explicit memory cache key comes from CreationVideoCover.cacheKey, so repeat
            // renders of the same video reuse the cached image. The fetcher factory is registered
            // only for CreationVideoCover data, and only within this request.
            ImageRequest.Builder(context)
                .data(videoCover)
                .memoryCacheKey(videoCover?.cacheKey)
                .fetcherFactory(
                    CreationCoverFetcher.Factory,
                    CreationVideoCover::class
                )
                .crossfade(false)
                .build()
        }
    }

    // Keyed on request, so a new cover or video URL resets the error flag to false instead of
    // carrying over an earlier failure.
    val showPainter = remember(request) { mutableStateOf(false) }

    // The whole card, caption included, is the click target. The delete icon sets its own click
    // handler separately.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .antiShakeClickable {
                onItemClick(creationItemBean)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The width is filled and the height comes from safeAspect before rounding is applied. The
        // dark background stays visible while the image loads or when it fails.
        Box(
            modifier = ComposeUtils.clipRounded(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(safeAspect),
                12
            )
                .background(Color(0xFF171717)),
            contentAlignment = Alignment.TopStart
        ) {

            // Loading and success both clear the flag; only onError sets it. A retry that starts
            // loading therefore hides the glyph again.
            AsyncImage(
                model = request,
                contentDescription = creationItemBean.videoName,
                modifier = Modifier.fillMaxSize(),
                onLoading = {
                    showPainter.value = false
                },
                onSuccess = {
                    showPainter.value = false
                },
                onError = {
                    showPainter.value = true
                },
                contentScale = ContentScale.Crop
            )

            // Drawn after the image inside the Box, so the tinted glyph sits centred on top of the
            // cover area.
            if (showPainter.value) {
                Image(
                    modifier = Modifier.align(alignment = Alignment.Center) ,
                    painter = painterResource(R.mipmap.ic_error_one),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = Color(0xFF2A2A2A)
                    )
                )
            }

            // Added only when showDelete is true: a 20dp icon in the top-right corner, inset by
            // 7dp. Its click passes the same bean to onDeleteClick.
            if (showDelete) {
                Image(
                    modifier = Modifier
                        .padding(7.dp)
                        .size(20.dp)
                        .align(Alignment.TopEnd)
                        .antiShakeClickable {
                            onDeleteClick(creationItemBean)
                        },
                    painter = painterResource(R.mipmap.ic_delete_one),
                    contentDescription = null
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 7.dp, bottom = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the name all the width left over after the counters row, so a
                // long name is cut to one ellipsized line instead of pushing the counters out.
                BaseTextComponent(
                    modifier = Modifier.weight(1f),
                    text = creationItemBean.videoName ?: "",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Row(
                    modifier = Modifier.padding(end = 14.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Red only when is_liked is exactly true; both null and false give white.
                    Icon(
                        painter = painterResource(R.mipmap.ic_unlike_icon),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = if (creationItemBean.is_liked == true) Color.Red else Color.White
                    )

                    Spacer(modifier = Modifier.width(1.dp))

                    // A null likeCount is shown as 0.
                    BaseTextComponent(
                        text = "${creationItemBean.likeCount ?: 0}",
                        color = Color(0xFF999999),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Light,
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    Image(
                        painter = painterResource(R.mipmap.ic_look_icon),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp)
                    )

                    Spacer(modifier = Modifier.width(1.dp))

                    // A null view_count is shown as 0.
                    BaseTextComponent(
                        text = "${creationItemBean.view_count ?: 0}",
                        color = Color(0xFF999999),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Light,
                    )
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // A null author renders as an empty line, which still takes up space below the 10dp
            // spacer.
            BaseTextComponent(
                text = creationItemBean.author ?: "",
                color = Color(0xFFA3A3A3),
                fontSize = 10.sp,
            )
        }
    }
}

/**
 * Preview that reads the ratio list from launcher config, then renders a default bean.
 */
@Preview
@Composable
fun CreationItemPreview() {
    val videoRatios = remember {
        // remember keeps the config read to once per composition. When launcherProvider is null,
        // videoRatios is null and the card's ratio falls back through the chain to the bean's own
        // value or "4:3".
        launcherProvider?.getConfigValues("publishVideoTip", object : TypeToken<List<VideoRatioBean>>() {})
    }

    CreationItem(
        videoRatios = videoRatios,
        CreationItemBean()
    )
}
