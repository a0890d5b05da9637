/*
 * Renders a scrolling list of asset sections, one per map entry, each made of a title header and
 * rows of up to three asset tiles. AssetVideoDetailsContent walks the map in its iteration order
 * and turns each tile click into one flat position that counts the tiles of all earlier sections.
 * Each tile shows a cover image. For kind 2 a tile also asks fetchVideoDuration for the video
 * length. That call reads metadata off the main thread and keeps positive results in a
 * process-wide cache keyed by URL.
 */
package com.sg.vallator.impl.component

import android.media.MediaMetadataRetriever
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.solravia.selvanex.ModifierUtils
import com.sg.selnedor.api.bean.VideoAssetBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.beldelix.DateUtils
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared by every tile and every recomposition. Only positive durations are stored, so a lookup
 * that failed or returned 0 is tried again the next time a tile asks.
 */
val videoDurationCache = ConcurrentHashMap<String, Long>()

@Composable
private fun AssetDetailItem(bean: VideoAssetBean, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = ModifierUtils
                .roundedClip(Modifier.fillMaxWidth().aspectRatio(1f), 8).background(Color(0xFFD8D8D8)),
            contentAlignment = Alignment.TopStart,
        ) {
            //加载封面
            AsyncImage(
                model = loadImageCoil(
                    any = bean.assetUrl,
                    videoFrameMillis = if (bean.assetKind == 2) 0L else null,
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // Keyed on the URL so the value resets when a tile is reused for another asset. A
            // value of 0 means unknown and keeps the badge hidden.
            val durationMs = remember(bean.assetUrl) { androidx.compose.runtime.mutableLongStateOf(0L) }

            //请求时长
            if (bean.assetKind == 2) {
                // Restarts whenever the URL changes. A null or empty URL skips the lookup
                // entirely, leaving the duration at 0.
                LaunchedEffect(bean.assetUrl) {
                    bean.assetUrl?.takeIf { it.isNotEmpty() }?.let {
                        durationMs.longValue = fetchVideoDuration(it)
                    }
                }
                //显示时长
                if (durationMs.longValue > 0) {
                    // Appears only once a positive duration has arrived, formatted by
                    // DateUtils.stringForTime from milliseconds.
                    Box(
                        modifier = ModifierUtils
                            .cornerBadge(4, Modifier.padding(6.dp).align(Alignment.BottomStart), Color(0x80000000))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                    ) {
                        BaseTextComponent(
                            text = DateUtils.stringForTime(durationMs.longValue),
                            color = Color.White,
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        //作品名称
        if (!bean.assetName.isNullOrEmpty()) {
            BaseTextComponent(
                text = bean.assetName ?: "",
                color = Color(0xFF323232),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Composable
private fun AssetGridRow(list: List<VideoAssetBean>, onItemClick: (position: Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Each tile reports only its column, 0 to 2, and the caller adds the row and section
        // offsets.
        list.forEachIndexed { index, bean ->
            AssetDetailItem(bean, modifier = Modifier.weight(1f).antiShakeClickable { onItemClick(index) })
        }
        // Pads a short last row with empty weighted spacers so every tile keeps one third of the
        // width. For example, a row of 2 tiles gets 1 spacer. Rows come from chunked(3), so the
        // count here is never negative.
        repeat(3 - list.size) {
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
fun AssetVideoDetailsContent(assetMap: Map<Int, List<VideoAssetBean>>?, onItemClick: (position: Int) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF7F7F7)),
        contentPadding = PaddingValues(bottom = 20.dp),
    ) {
        // Running total of tiles in the sections already emitted. It is read while the LazyColumn
        // content is being built, so each section captures its own start.
        var sectionStart = 0
        assetMap?.forEach { (assetKeyType, list) ->
            // The items before this section, as the preview list flattens all sections in this order.
            val start = sectionStart.also { sectionStart += list.size }
            // Section标题
            item(key = assetKeyType) {
                // Any key other than 1, 2 or 3 falls back to the video asset title.
                val assetValueTypeName = when (assetKeyType) {
                    1 -> "角色资产使用"                   // 角色资产
                    2 -> "场景资产使用"                  // 场景资产
                    3 -> "分镜画板资产使用"         // 分镜画板资产
                    else -> "视频资产使用"                   // 视频资产
                }
                SectionHeader(assetValueTypeName)
            }

            //分为三列
            val tree = list.chunked(3)

            // Rows carry no explicit key, so they are tracked by position while the headers are
            // keyed by section.
            items(
                count = tree.size,
                contentType = { _ -> null }
            ) { index ->
                val perList = tree[index]
                // Flat position is start plus row times 3 plus column. After a first section of 4
                // tiles, row 1 and column 2 give 4 + 3 + 2 = 9.
                AssetGridRow(
                    perList,
                    onItemClick = { itemIndex ->
                        onItemClick(start + index * 3 + itemIndex)
                    },
                )
            }
        }
    }
}

/**
 * Runs on the IO dispatcher and returns a cached value when there is one. Otherwise it reads the
 * duration key in milliseconds. A missing or unparsable value, or any exception (after its stack
 * trace is printed), yields 0.
 */
suspend fun fetchVideoDuration(url: String): Long = withContext(Dispatchers.IO) {
    videoDurationCache[url]?.let { return@withContext it }

    val retriever = MediaMetadataRetriever()
    try {
        // Passes an empty header map along with the URL, which lets the retriever open network
        // sources.
        retriever.setDataSource(url, HashMap())
        val durationStr =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val duration = durationStr?.toLongOrNull() ?: 0L
        if (duration > 0L) {
            videoDurationCache[url] = duration
        }
        duration
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    } finally {
        // Release is wrapped in runCatching so a failure there cannot replace the value already
        // returned.
        runCatching { retriever.release() }
    }
}

@Composable
private fun SectionHeader(title: String) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp).background(Color.White).padding(top = 5.dp, bottom = 10.dp),
        contentAlignment = Alignment.Center,
    ) {

        BaseTextComponent(
            text = title,
            color = Color(0xFF212121),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Preview
@Composable
fun AssetVideoDetailsContentPreview() {
    // Preview shows a single kind-1 section holding one default bean.
    AssetVideoDetailsContent(mapOf(1 to listOf(VideoAssetBean()))) {}
}
