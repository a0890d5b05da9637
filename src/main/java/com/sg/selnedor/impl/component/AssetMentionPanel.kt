/*
 * Shows a row of asset category tabs above a horizontal strip of round asset thumbnails, and tells
 * the caller through onQueryRequest which category type and optional keyword to load. The panel
 * never loads or filters assets itself; it draws whatever list the caller passes back. Two
 * remembered states drive it: the shown tab and an optional tab lock set by clicking. On each
 * mentionKeyword change a debounced effect picks the tab (lock first, then the first label
 * containing the keyword, else the current tab) and reports it. assetMentionCategoryLabel maps a
 * type back to a label with the same first-entry fallback.
 */
package com.sg.selnedor.impl.component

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.sg.vallator.api.bean.AssetItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil

import kotlinx.coroutines.delay

/**
 * The effect below is keyed on mentionKeyword, so typing again cancels the pending delay; only a
 * keyword left unchanged for 300 ms reaches onQueryRequest.
 */
private const val QUERY_DEBOUNCE_MILLIS = 300L

/**
 * Pairs of type code and tab label, in display order. The first entry is the default tab and the
 * fallback for both lookups. Labels double as LazyRow item keys, so they must stay unique.
 */
private val MENTION_CATEGORIES = listOf(
    1 to "角色资产",
    2 to "场景资产",
    4 to "视频资产",
    3 to "分镜画板资产",
)

/**
 * 资产选择面板。
 * 结构: 左侧一行分类 Tab (角色 / 场景 / 视频 / 分镜画板) + 右侧关闭按钮,
 *       下方横向圆形缩略图卡片列表。
 * mentionKeyword 非空时按关键词自动匹配分类，并通过 onQueryRequest 回调查询条件。
 */
@Composable
fun AssetMentionPanel(
    list: List<AssetItemBean>?,
    modifier: Modifier = Modifier,
    mentionKeyword: String = "",
    onQueryRequest: (Int, String?) -> Unit = { _, _ -> },
    onAssetClick: (AssetItemBean) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember has no keys, so the tab survives recomposition but resets to the first label when
    // the panel leaves composition.
    var selectedCategory by remember { mutableStateOf(MENTION_CATEGORIES.first().second) }
    // null = 跟随 @keyword 自动匹配，非 null = 用户手动选中过 tab，后续由点击定 tab（锁定）
    var userLockedCategory by remember { mutableStateOf<String?>(null) }

    // 根据分类名称查 type，找不到时退化到第一项 type
    fun typeOf(category: String): Int {
        // Example: a label not in the list gives 1, the first entry's type.
        return MENTION_CATEGORIES.firstOrNull { it.second == category }?.first ?: MENTION_CATEGORIES.first().first
    }

    // keyword 为空或已包含在分类名中时返回 null，否则原样返回
    // 例如：category="角色资产", keyword="角色" → null
    //       category="角色资产", keyword="古风" → "古风"
    fun queryKeywordFor(keyword: String, category: String): String? {
        // A keyword that is part of the label counts as choosing that tab, not as a search term,
        // so it is not sent as a query.
        return if (keyword.isEmpty() || category.contains(keyword)) null else keyword
    }

    // 根据当前关键词匹配分类，防抖 300ms（用户敲完一个字再等 300ms 才切换）
    LaunchedEffect(mentionKeyword) {
        // This effect also runs on first composition, so an empty keyword still sends a query for
        // the current tab after the delay. If the keyword changes during the delay, the coroutine
        // is cancelled here and nothing below runs.
        delay(QUERY_DEBOUNCE_MILLIS)

        // 决定当前应该哪个分类：
        // 1) 用户手动锁定了 tab → 用锁定的
        // 2) 未锁定 → 按关键词自动匹配；匹配不到保持上次的
        val desired = when {
            // userLockedCategory is only ever set, never reset to null here, so after one tab
            // click the keyword no longer moves the tab while the panel stays composed.
            userLockedCategory != null -> userLockedCategory!!
            mentionKeyword.isEmpty() -> selectedCategory
            else -> MENTION_CATEGORIES.firstOrNull { it.second.contains(mentionKeyword) }?.second ?: selectedCategory
        }
        // Example: keyword "视频" matches "视频资产", giving type 4 and a null query keyword. Keyword
        // "古风" matches no label, so the tab stays as it was and "古风" is sent as the query keyword.
        selectedCategory = desired

        // type 取 desired 对应的值；keyword 非空且不包含在分类名中时才作为查询条件
        onQueryRequest(typeOf(desired), queryKeywordFor(mentionKeyword, desired))
    }

    // Rebuilt on each recomposition; with four entries the cost is small.
    val categoryLabels = MENTION_CATEGORIES.map { it.second }

    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // 内联 Tab 行：左侧横滑分类 + 右侧关闭
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 分类 Tab：横向滚动容纳 4 个分类
            LazyRow(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The label is the item key, which is why duplicate labels in MENTION_CATEGORIES
                // would not be allowed.
                itemsIndexed(categoryLabels, key = { _, label -> label }) { _, label ->
                    val isSelected = label == selectedCategory
                    // A click locks the tab and queries at once, with no debounce. It reuses the
                    // current mentionKeyword, dropping it from the query if it is part of the
                    // clicked label.
                    BaseTextComponent(
                        text = label,
                        modifier = Modifier.antiShakeClickable(onClick = {
                            selectedCategory = label
                            userLockedCategory = label
                            onQueryRequest(typeOf(label), queryKeywordFor(mentionKeyword, label))
                        }),
                        color = if (isSelected) Color.White else Color(0xff9C9C9C),
                        fontSize = 12.sp,
                    )
                }
            }
            // 关闭
            BaseTextComponent(
                text = "收起",
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .antiShakeClickable(onClick = { onDismiss() }),
                color = Color(0xff9C9C9C),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }

        Spacer(Modifier.height(7.dp))

        // 资产列表（横向滚动圆形缩略图）
        Box(
            modifier = Modifier
                .padding(start = 7.dp)
                .fillMaxWidth()
                .height(77.dp),
            contentAlignment = Alignment.Center,
        ) {

            // A null list is drawn the same way as an empty one.
            val effectiveList = list.orEmpty()
            // The empty message depends only on whether a keyword is present, not on which tab is
            // selected.
            if (effectiveList.isEmpty()) {
                BaseTextComponent(
                    text = if (mentionKeyword.isEmpty()) "该分类下暂无资产" else "没有匹配\"${mentionKeyword}\"的资产",
                    modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                    color = Color(0xff5F5F61),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            } else {
                LazyRow(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Each key is the id, or the url when id is null, or the hashCode when both
                    // are null. Keys must be distinct within the list, so assets should not share
                    // an id, or a url when ids are missing.
                    itemsIndexed(
                        effectiveList,
                        key = { _, assetBean -> assetBean.id ?: assetBean.url ?: assetBean.hashCode() },
                    ) { _, assetBean ->
                        Column(
                            modifier = Modifier.width(50.dp).antiShakeClickable(onClick = { onAssetClick(assetBean) }),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            androidx.compose.foundation.layout.Box(
                                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(CircleShape).background(Color(0xff242426)),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The image fills the clipped circle and is cropped to it. The
                                // dark background shows while nothing has loaded.
                                AsyncImage(
                                    model = loadImageCoil(assetBean.url),
                                    contentDescription = null,
                                    modifier = Modifier.matchParentSize(),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                            Spacer(Modifier.height(3.dp))
                            // A null name shows as empty text. Long names are cut to one line with
                            // an ellipsis inside the 50 dp column.
                            BaseTextComponent(
                                text = assetBean.name ?: "",
                                modifier = Modifier.fillMaxWidth(),
                                color = Color(0xffE0E0E0),
                                fontSize = 11.sp,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * 根据资产 type 返回分类名，找不到时返回第一项分类名。
 */
fun assetMentionCategoryLabel(assetType: Int?): String {
    // Example: 3 gives "分镜画板资产", while null or any unlisted type gives "角色资产".
    return MENTION_CATEGORIES.firstOrNull { it.first == assetType }?.second ?: MENTION_CATEGORIES.first().second
}

@Preview
@Composable
private fun AssetMentionPanelPreview() {
    // The keyword "赛博" is part of no label, so the tab stays on the first one. All three items
    // show as passed, including one whose name lacks the keyword, since the panel does no
    // filtering of its own.
    AssetMentionPanel(
        mentionKeyword = "赛博",
        list = listOf(
            AssetItemBean(
                sort = 1,
                id = 1,
                name = "古风少女",
                url = "",
            ),
            AssetItemBean(
                sort = 1,
                id = 2,
                name = "赛博少女",
                url = "",
            ),
            AssetItemBean(
                sort = 2,
                id = 3,
                name = "赛博都市",
                url = "",
            ),
        ),
        onAssetClick = {},
        onDismiss = {},
    )
}
