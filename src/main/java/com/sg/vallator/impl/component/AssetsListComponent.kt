/*
 * Renders a pull-to-refresh grid of asset tiles with a top bar, a leading "create" tile, and a
 * full-screen empty state when there is nothing to show. AssetsListComponent holds no state of its
 * own: the list, selection mode, refresh state and load-more flag all come from the caller. Every
 * tap is reported back through a callback, and the caller must pass in new data for the screen to
 * change. AssetsListComponent lays out the screen and hands each element of assetList to
 * AssetItemContent, which draws one tile and routes its taps to the outer callbacks.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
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
import com.sg.brisarex.components.AssetsEmptyComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.TopBar
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R

/**
 * Clicking a tile passes its index in assetList, not its grid position. The create tile sits
 * before the data, so the first asset is at grid position 1 but reports index 0.
 */
@Composable
fun AssetsListComponent(
    title: String?, // 标题
    assetType: Int, // 资产类型 1：角色 2：场景 3：分镜画板
    refreshState: UltraSwipeRefreshState, // 刷新状态
    assetList: List<AssetItemBean>, // 资产数据
    loadMoreEnabled: Boolean, // 是否开启加载更多
    onBackClick: () -> Unit, // 返回事件回调
    selectionMode: Boolean, // 是否开启选择模式
    assetItemClick: (index: Int, data: AssetItemBean) -> Unit, // 资产Item点击事件回调
    onItemChecked: (data: AssetItemBean) -> Unit, // 资产Item 选中事件回调
    assetEditClick: (data: AssetItemBean) -> Unit, // 资产编辑事件回调
    onRefresh: () -> Unit, // 刷新事件回调（下拉刷新）
    onLoadMore: () -> Unit, // 加载更多事件回调（上拉加载）
    onAssetCreateCallback: () -> Unit, // 创建资产事件回调
    onSelectionModeToggle: () -> Unit // 触发选择模式事件回调
) {
    // Status-bar padding is applied here, so the top bar and grid both start below the status bar
    // on a white background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The select/cancel action appears only when assetList has entries, so selection mode
        // cannot be switched on from an empty list.
        TopBar(
            title = title.orEmpty(),
            modifier = Modifier
                .background(Color.White),
            Color.Transparent,
            actions = {
                if (assetList.isNotEmpty()) {
                    BaseTextComponent(
                        text = if (selectionMode) "取消" else "选择",
                        modifier = Modifier
                            .antiShakeClickable {
                                // Selection mode only changes when the caller flips the
                                // selectionMode argument in response to this callback.
                                onSelectionModeToggle()
                            },
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            },
            onBackClick = { onBackClick() }
        )

        // The grid and the empty view both sit inside the refresh container. Refresh is always on,
        // while load-more follows the caller's loadMoreEnabled flag.
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = { onRefresh() },
            onLoadMore = { onLoadMore() },
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F7F7)),
            refreshEnabled = true,
            loadMoreEnabled = loadMoreEnabled,
            alwaysScrollable = true,
        ) {

            // Type 1 gets three columns and every other type gets two; tile height below uses the
            // same split of 190dp versus 140dp. For example, assetType 2 with five assets gives
            // six cells (create tile plus five) in three rows of two.
            LazyVerticalGrid(
                columns = GridCells.Fixed(
                    count = if (assetType == 1) 3 else 2
                ),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                // 项与项之间的垂直间距
                verticalArrangement = Arrangement.spacedBy(2.dp),
                // 列与列之间的水平间距
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {

                // 添加一个不占用数据的固定创建条目
                if (assetList.isNotEmpty()) {
                    // The create tile is added only for a non-empty list. With an empty list the
                    // empty-state view below supplies its own create button instead, so the two
                    // never appear together.
                    item {
                        Box(
                            modifier = Modifier
                                .height(if (assetType == 1) 190.dp else 140.dp)
                                .background(Color(0xFFF0F0F0))
                                .antiShakeClickable {
                                    onAssetCreateCallback()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The create tile's icon and label are stacked and centred, with
                                // an 8dp gap between them.
                                Image(
                                    painter = painterResource(id = R.mipmap.ic_asset_create),
                                    contentDescription = null,
                                    modifier = Modifier.size(23.dp)
                                )

                                Spacer(modifier = Modifier.height(8.dp))
                                // 文本内容
                                BaseTextComponent(
                                    text = when (assetType) {
                                        // Any assetType other than 1 or 2, including unknown
                                        // values, gets the storyboard label here. The empty-state
                                        // view below handles types differently.
                                        1 -> "创建角色"
                                        2 -> "创建场景"
                                        else -> "创建分镜画版"
                                    },
                                    color = Color(0xFFA2A5A4),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                    }
                }

                // Each asset's callbacks are handed straight through, except the click, which is
                // wrapped so the caller receives the index alongside the item.
                itemsIndexed(assetList) { index, item ->
                    AssetItemContent(
                        bean = item,
                        assetType = assetType,
                        onClick = {
                            assetItemClick(index, item)
                        },
                        selectionMode = selectionMode,
                        onItemChecked = onItemChecked,
                        onEditCallback = assetEditClick
                    )
                }

            }

            // The empty view is hidden while a refresh is running. This way a list that is still
            // loading does not flash the empty message.
            if (assetList.isEmpty() && !refreshState.isRefreshing) {

                // The empty view is given its own scroll state and fills the refresh area.
                AssetsEmptyComponent(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    text = when (assetType) {
                        // Only types 1–3 get tailored text; any other value falls back to a
                        // generic message.
                        1 -> "这里还什么都没有呢~\n快来创建你的第一个角色吧！"
                        2 -> "这里还什么都没有呢~\n快来创建你的第一个场景吧！"
                        3 -> "这里还什么都没有呢~\n快来创建你的第一个分镜画版吧！"
                        else -> "暂无数据"
                    },
                    buttonText = when (assetType) {
                        // Types other than 1–3 get a null button text.
                        1 -> "创建角色"
                        2 -> "创建场景"
                        3 -> "创建分镜画版"
                        else -> null
                    },
                    showAddIcon = false,
                    onClick = { onAssetCreateCallback() },
                )
            }

        }

    }

}

// 资产Item视图
@Composable
private fun AssetItemContent(
    bean: AssetItemBean,
    assetType: Int,
    selectionMode: Boolean,
    onClick: (AssetItemBean) -> Unit,
    onItemChecked: (AssetItemBean) -> Unit,
    onEditCallback: (AssetItemBean) -> Unit,
) {

    // The tile stacks its layers in draw order: image, then the corner icon, then the bottom
    // shadow, then the name on top of the shadow. The light grey background shows until the image
    // loads. The tile height must match the create tile's height for the same assetType so grid
    // rows line up.
    Box(
        modifier = Modifier
            .height(
                if (assetType == 1) 190.dp else 140.dp
            )
            .background(Color(0xFFF0F0F0)) // 默认（加载中）颜色
            .antiShakeClickable {
                onClick(bean)
            },
        contentAlignment = Alignment.TopStart
    ) {

        // The image is cropped to fill the tile. The same placeholder resource is used while
        // loading and on error.
        AsyncImage(
            model = loadImageCoil(
                any = bean.url,
                placeholder = R.mipmap.ic_asset_placeholder,
                error = R.mipmap.ic_asset_placeholder,
                videoFrameMillis = if (bean.assetKind == 2) {
                    // videoFrameMillis is set to 0 only when assetKind is 2, and stays null for
                    // every other kind.
                    0L
                } else null,
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The corner shows the check toggle in selection mode and the edit button otherwise, never
        // both. The toggle's image comes from bean.checked as passed in, so it only changes when
        // the caller supplies an item with an updated checked value.
        if (selectionMode) {
            Icon(
                painter = painterResource(
                    id = if (bean.checked) R.mipmap.ic_asset_selected else R.mipmap.ic_asset_unselected
                ),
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
        } else {
            // The edit button is drawn larger (34dp) than the check icon (22dp) but uses the same
            // 8dp inset in the top-end corner.
            Image(
                painter = painterResource(id = R.mipmap.ic_asset_edit),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(34.dp)
                    .align(Alignment.TopEnd)
                    .antiShakeClickable {
                        onEditCallback(bean)
                    },
            )
        }


        // The shadow strip is stretched across the bottom 45dp of the tile, under the name.
        Image(
            painter = painterResource(id = R.mipmap.ic_asset_shadow),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .align(Alignment.BottomStart),
            contentScale = ContentScale.FillBounds
        )

        // A null name shows as empty text, and long names are cut to one line with an ellipsis.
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

/**
 * The preview shows assetType 2 in normal (non-selection) mode with load-more off. The result is a
 * two-column grid with the create tile followed by five assets.
 */
@Preview
@Composable
fun AssetsListComponentPreview() {
    // The last item is built with defaults only, so it shows whatever name and url AssetItemBean
    // gives by default.
    val mockList = listOf(
        AssetItemBean(name = "Asset 1"),
        AssetItemBean(name = "Asset 2"),
        AssetItemBean(name = "Asset 3"),
        AssetItemBean(name = "Asset 4"),
        AssetItemBean(),
    )
    // Every callback is a no-op, so taps in the preview change nothing.
    AssetsListComponent(
        title = "Catalog Name",
        assetType = 2,
        refreshState = rememberUltraSwipeRefreshState(),
        assetList = mockList,
        loadMoreEnabled = false,
        onBackClick = {},
        selectionMode = false,
        assetItemClick = { _, _ -> },
        onItemChecked = {},
        assetEditClick = {},
        onRefresh = {},
        onLoadMore = {},
        onAssetCreateCallback = {},
        onSelectionModeToggle = {}
    )
}
