/*
 * Shows the user's assets as a pull-to-refresh grid, with a top bar and, when any assets are
 * selected, a horizontal row of chips above the grid. The caller owns all state: the lists, the
 * selected ids, the refresh state and the loading flag come in as parameters, and every tap,
 * refresh or load-more goes back out through a callback. Each selected id gets a 1-based position
 * from its place in selectedIds, and grid cells use it to draw a numbered badge. The grid has
 * three columns for type 1 and two for other types. A create cell leads the grid when it has
 * assets, and an empty-state panel is shown when there are none and no refresh is running.
 */
package com.sg.vallator.impl.vm

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.impl.component.SelectedAssetChipComponent
import com.sg.brisarex.components.AssetsEmptyComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.TopBar
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R

/**
 * 我的-资产-列表
 * 支持下拉刷新, 加载更多
 *
 */
@Composable
internal fun MyAssetsListComponent(
    title: String?,
    assetType: Int,
    refreshState: UltraSwipeRefreshState,
    assetList: List<AssetItemBean>,
    selectedAssets: List<AssetItemBean>,
    isLoading: Boolean,
    selectedIds: List<Int> = emptyList(),
    onBackClick: () -> Unit,
    assetItemClick: (Int, AssetItemBean) -> Unit,
    onItemChecked: (AssetItemBean) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onAssetCreateCallback: () -> Unit,
    onRecentItemChecked: (AssetItemBean) -> Unit
) {
    // 选中 id -> 选中序号(从1开始)
    val selectedOrderMap = remember(selectedIds) {
        // Each id maps to its position plus one, so [7, 3] gives {7=1, 3=2}. With a repeated id,
        // toMap keeps the last pair, so [7, 3, 7] gives {7=3, 3=2}. The map is rebuilt only when
        // selectedIds changes.
        selectedIds.mapIndexed { index, id -> id to (index + 1) }.toMap()
    }

    // The Unit key makes this run once when the screen enters composition, not on recomposition,
    // so the first load happens without a pull gesture.
    LaunchedEffect(Unit) {
        onRefresh()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is shown as an empty string.
        TopBar(
            title = title ?: "",
            modifier = Modifier.background(Color.White),
            containerColor = Color.Transparent,
            onBackClick = { onBackClick() }
        )

        // The chip row is left out when nothing is selected. A chip's delete action only reports
        // the item through onRecentItemChecked, and removing it from selectedAssets is up to the
        // caller.
        if (selectedAssets.isNotEmpty()) {
            // 顶部最近使用
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keys must be unique within the row, so selectedAssets must not hold two items
                // with the same id; an item whose id is null is keyed by its position instead.
                itemsIndexed(
                    selectedAssets,
                    key = { index, it -> it.id ?: "null_$index" }
                ) { _, item ->
                    SelectedAssetChipComponent(
                        item = item,
                        onDeleteClick = {
                            onRecentItemChecked(item)
                        }
                    )
                }
            }
        }
        // This spacer is always drawn, even with no chip row. Below it, weight(1f) makes the
        // refresh area take the rest of the column's height. Refresh is always allowed, but
        // load-more is enabled only while isLoading is true.
        Spacer(modifier = Modifier.height(13.dp))
        // 下拉刷新组件
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = { onRefresh() },
            onLoadMore = { onLoadMore() },
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color(0xFFF7F7F7)),
            refreshEnabled = true,
            loadMoreEnabled = isLoading
        ) { // 网格列表
            // 角色: 3列； 场景、分镜画版: 2列
            val columns = if (assetType == 1) 3 else 2
            // 真实资产列表
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = 10.dp,
                    bottom = 20.dp
                ),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {

                // 列表不为空时才展示
                if (assetList.isNotEmpty()) {
                    // 第1个item作为新增素材cell
                    item {
                        // The create cell is added only when assetList has items, and it takes the
                        // first grid slot. The index later passed to assetItemClick still counts
                        // from assetList, not from grid slots. Its height matches
                        // MyAssetItemContent, 190.dp for type 1 and 140.dp otherwise, so the first
                        // row lines up.
                        Box(
                            modifier = Modifier
                                .height(
                                    when (assetType) {
                                        1 -> 190.dp
                                        else -> 140.dp
                                    }
                                )
                                .background(Color(0xFFF0F0F0))
                                .antiShakeClickable(onClick = { onAssetCreateCallback() }),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Image(
                                    painter = painterResource(R.mipmap.ic_asset_create),
                                    contentDescription = null,
                                    modifier = Modifier.size(23.dp)
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                // Type 1 and type 2 get their own labels, and every other type,
                                // including unknown ones, gets the storyboard label.
                                BaseTextComponent(
                                    text = when (assetType) {
                                        1 -> "创建角色"
                                        2 -> "创建场景"
                                        else -> "创建分镜画版"
                                    },
                                    color = Color(0xFFA2A5A4),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                }
                // 其余为真实素材
                itemsIndexed(assetList) { index, item ->
                    val orderNum = item.id?.let { selectedOrderMap[it] }
                    // orderNum is null when the item has no id or its id is not in selectedIds,
                    // and the cell then shows the unselected icon. The index is the item's
                    // position in assetList.
                    MyAssetItemContent(
                        bean = item,
                        assetType = assetType,
                        orderNum = orderNum,
                        onItemClick = {
                            assetItemClick(index, item)
                        },
                        onItemChecked = onItemChecked
                    )
                }
            }

            // The empty panel needs both an empty list and no refresh in progress, so it stays
            // hidden during the refresh started on first composition.
            if (assetList.isEmpty() && !refreshState.isRefreshing) {
                // This local title hides the title parameter inside this block. Types outside 1 to
                // 3 get a generic message.
                val title = when (assetType) {
                    1 -> "这里还什么都没有呢~\n快来创建你的第一个角色吧！"
                    2 -> "这里还什么都没有呢~\n快来创建你的第一个场景吧！"
                    3 -> "这里还什么都没有呢~\n快来创建你的第一个分镜画版吧！"
                    else -> "暂无数据"
                }
                // Only types 1 to 3 have a button label; it is shown without the plus icon.
                val buttonText = when (assetType) {
                    1 -> "创建角色"
                    2 -> "创建场景"
                    3 -> "创建分镜画版"
                    else -> null
                }
                // The panel's button calls the same create callback as the grid's create cell.
                AssetsEmptyComponent(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    text = title,
                    buttonText = buttonText,
                    showAddIcon = false,
                    onClick = { onAssetCreateCallback() }
                )
            }
        }
    }
}

/**
 * The preview passes an empty asset list and one selected asset, so it shows the chip row and the
 * empty-state branch rather than grid cells. Its onRefresh does nothing, so the launch-time
 * refresh has no effect here.
 */
@Preview
@Composable
fun MyAssetsListComponentPreview() {
    // A fresh refresh state is created here because MyAssetsListComponent requires one from its
    // caller.
    val refreshState = rememberUltraSwipeRefreshState()
    MyAssetsListComponent(
        title = "测试",
        assetType = 1,
        refreshState = refreshState,
        assetList = emptyList(),
        selectedAssets = listOf(
            AssetItemBean(
                id = 1,
                name = "测试资产",
                url = "https://cdn.example/assets/images/placeholder.png"
            )
        ),
        isLoading = false,
        onBackClick = {},
        assetItemClick = { _, _ -> },
        onItemChecked = {},
        onRefresh = {},
        onLoadMore = {},
        onAssetCreateCallback = {},
        onRecentItemChecked = {}
    )
}

/**
 * Draws one asset cell with two separate touch targets. Tapping the cell calls onItemClick, and
 * tapping the badge or icon at the top end calls onItemChecked. The name text at the bottom is
 * drawn last, so it sits above the image, and a null name shows as empty.
 */
@Composable
private fun MyAssetItemContent(
    bean: AssetItemBean,
    assetType: Int,
    orderNum: Int?,
    onItemClick: (AssetItemBean) -> Unit,
    onItemChecked: (AssetItemBean) -> Unit
) {
    // Children stack in order inside this box: the cropped image fills the cell, the selection
    // mark sits at the top end and the name at the bottom start. The height rule is the same as
    // the create cell's.
    Box(
        modifier = Modifier
            .height(
                when (assetType) {
                    1 -> 190.dp
                    else -> 140.dp
                }
            )
            .background(Color(0xFFF0F0F0))
            .antiShakeClickable(
                onClick = { onItemClick(bean) }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 使用AsyncImage加载图片
        AsyncImage(
            model = loadImageCoil(
                bean.url,
                R.mipmap.ic_asset_placeholder,
                R.mipmap.ic_asset_placeholder,
                if (bean.assetKind == 2) 0L else null
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // A selected cell shows its 1-based position in a filled circle. Tapping the circle
        // reports the item again, and the caller decides whether that deselects it.
        if (orderNum != null) {
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .size(22.dp)
                    .align(Alignment.TopEnd)
                    .background(Color(0xFFC8FF00), shape = CircleShape)
                    .antiShakeClickable {
                        onItemChecked(bean)
                    },
                contentAlignment = Alignment.Center
            ) {
                BaseTextComponent(
                    text = orderNum.toString(),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        } else {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // theme's content color.
            Icon(
                painter = painterResource(R.mipmap.ic_asset_unselected),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(22.dp)
                    .align(Alignment.TopEnd)
                    .antiShakeClickable {
                        onItemChecked(bean)
                    },
                tint = Color.Unspecified
            )
        }


        // 底部文案，最多显示一行。
        BaseTextComponent(
            text = bean.name.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
