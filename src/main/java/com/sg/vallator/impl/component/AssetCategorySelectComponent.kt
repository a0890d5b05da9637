/*
 * Renders a full-screen editor that pages through asset images one at a time, lets the user name
 * each image and pick its category, then either moves to the next image or submits on the last
 * one. The caller owns the item list and is expected to apply the reported edits to it. Name
 * edits, category picks and page changes are reported through callbacks keyed by the current page
 * index, and each page's checkmark reads back from the list. The name field is local state that is
 * reloaded from the list whenever the page changes, so the list has to hold each item's latest
 * name. A fixed bottom row, drawn over the scrolling content, holds the replace button and the
 * next/finish button.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.sg.vallator.api.bean.AssetCategoryItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R.mipmap
import com.sg.beldelix.ToastUtils

import kotlinx.coroutines.launch

// 所有可选的资产分类类型
private val ALL_ASSET_CATEGORY_OPTIONS = linkedMapOf(
    1 to "角色资产",
    2 to "场景资产",
    3 to "分镜画板资产"
)


/**
 * 资产组分类选择Component
 */
@Composable
fun AssetCategorySelectComponent(
    assetType: Int,
    assetCategoryList: List<AssetCategoryItemBean>,
    cancelCallback: () -> Unit,
    onNameChange: (position: Int, name: String) -> Unit,
    onTypeSelect: (position: Int, assetType: Int) -> Unit,
    onPageChange: (position: Int) -> Unit,
    replaceCallback: () -> Unit,
    imagePreviewCallback: (position: Int) -> Unit,
    submitCallback: () -> Unit,
) {
    // The page count is a lambda, so the pager reads the list's current size on each use and
    // follows the list as it grows or shrinks.
    val pagerState = rememberPagerState(pageCount = {
        assetCategoryList.size
    })
    val coroutineScope = rememberCoroutineScope()
    // Every click handler and callback below uses this page index as the item position; it is read
    // once per recomposition.
    val position = pagerState.currentPage
    val lastPosition = assetCategoryList.size - 1
    // With an empty list, lastPosition is -1, so page 0 already counts as the last item. With
    // three items, lastPosition is 2, and only page 2 shows the finish label.
    val isLastItem = position >= lastPosition
    // Holds the text shown in the name field for the current page only; it is not saved per page
    // here and is overwritten when the page changes.
    var name by remember {
        mutableStateOf("")
    }
    // 当前展示的分类选项（已知类型只展示对应分类，否则展示所有分类）
    val options = remember(assetType) {
        // A known type narrows the choices to that single entry. For example, assetType 2 yields
        // only {2 to its label}. Any other value, such as the 0 used in the preview, finds no
        // entry and falls back to all three options in insertion order.
        ALL_ASSET_CATEGORY_OPTIONS[assetType]?.let { mapOf(assetType to it) }
            ?: ALL_ASSET_CATEGORY_OPTIONS
    }
    // Runs on first composition and again each time the page index changes. It first tells the
    // caller about the new page, then reloads the field from that item's stored name, or an empty
    // string if no item exists. Because the effect is keyed only on position, a later change to
    // the same item's name in the list does not reach the field until the page changes.
    LaunchedEffect(key1 = position) {
        onPageChange(position)
        // 更新页码名称
        name = assetCategoryList.getOrNull(position)?.name ?: ""
    }
    // The Box stacks its children, so the bottom button row declared after the Column is drawn on
    // top of the scrolling content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .statusBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部Bar
            AssetTopBar({
                BaseTextComponent(
                    text = "取消",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .antiShakeClickable {
                            cancelCallback()
                        },
                    color = Color(0xFF666666),
                    fontSize = 19.sp
                )
            }, {})
            // 内容
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The left arrow is only made transparent on the first page, not removed, so
                    // it still takes its 46dp of space and keeps the pager centred. Because it
                    // still receives clicks, the handler checks position itself.
                    Box(
                        modifier = Modifier
                            .size(46.dp)
                            .alpha(
                                if (position == 0) {
                                    0F
                                } else {
                                    1F
                                }
                            )
                            .antiShakeClickable {
                                // Guards against scrolling to page -1 when the invisible arrow on
                                // page 0 is tapped.
                                if (position > 0) {
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(page = position - 1)
                                    }
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = mipmap.ic_asset_arrow_left),
                            contentDescription = null,
                            tint = Color.Black,
                            modifier = Modifier.size(26.dp)
                        )
                    }
                    // The pager takes 70% of the row's width and leaves the rest to the two 46dp
                    // arrow boxes.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth(0.7F)
                    ) { pagerPosition ->
                        val assetCategoryItemBean = assetCategoryList.getOrNull(pagerPosition)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1F)
                                .antiShakeClickable {
                                    imagePreviewCallback(pagerPosition)
                                }, contentAlignment = Alignment.Center
                        ) {
                            // A non-empty previewUrl wins; otherwise the full url is used. An
                            // empty previewUrl counts as missing, so "" falls back to url. If
                            // there is no item at this page, a null model is passed.
                            AsyncImage(
                                model = loadImageCoil(assetCategoryItemBean?.previewUrl?.takeIf {
                                    it.isNotEmpty()
                                } ?: assetCategoryItemBean?.url),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .aspectRatio(1F)
                                    .background(
                                        color = Color(0xFFF9F9F9),
                                        shape = RoundedCornerShape(18.dp)
                                    )
                                    .clip(RoundedCornerShape(18.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // The right arrow is hidden on the last page the same way the left one is on
                    // the first, and it also returns early when tapped there.
                    Box(
                        modifier = Modifier
                            .size(46.dp)
                            .alpha(
                                if (isLastItem) {
                                    0F
                                } else {
                                    1F
                                }
                            )
                            .antiShakeClickable {
                                if (isLastItem) {
                                    return@antiShakeClickable
                                }
                                // Moving forward checks the name stored in the list, not the local
                                // field. Typing therefore only unlocks this arrow once the caller
                                // has written the reported name back into the item.
                                if (assetCategoryList.getOrNull(position)?.name.isNullOrEmpty()) {
                                    ToastUtils.toast("请填写名称")
                                } else {
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(page = position + 1)
                                    }
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = mipmap.ic_asset_arrow_right),
                            contentDescription = null,
                            tint = Color.Black,
                            modifier = Modifier.size(26.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                BaseTextComponent(
                    text = "名称",
                    color = Color(0xFF9B9B9B),
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // 名称输入框
                OutlinedTextField(
                    value = name,
                    onValueChange = {
                        if (it.length <= 10) {
                            // The whole edit is accepted or rejected as one. With 10 characters
                            // already entered, typing one more gives length 11, so the field keeps
                            // the old 10 and a toast is shown. A pasted 12-character string is
                            // likewise dropped entirely, not cut down.
                            name = it
                            onNameChange(
                                position,
                                it
                            )
                        } else {
                            ToastUtils.toast("名称不能超过10个字符")
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(67.dp)
                        .background(
                            color = Color(0xFFF5F5F5),
                            shape = RoundedCornerShape(18.dp)
                        ),
                    textStyle = TextStyle(color = Color.Black, fontSize = 19.sp, lineHeight = 19.sp),
                    placeholder = {},
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.Transparent, // 聚焦时边框透明
                        unfocusedBorderColor = Color.Transparent, // 非聚焦时边框透明
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                BaseTextComponent(
                    text = "10个字符以内，不包括@（）/等无效字符",
                    color = Color(0xFFCCCCCC),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(26.dp))
                BaseTextComponent(
                    text = "资产分类选择",
                    color = Color(0xFF9B9B9B),
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color(0xFFF5F5F5),
                            shape = RoundedCornerShape(18.dp)
                        )
                        .padding(horizontal = 20.dp, vertical = 22.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // One tappable row per option. Tapping reports the chosen type for the current
                    // page and changes nothing locally; the checkmark moves only when the caller
                    // updates that item's type.
                    options.forEach { (type, label) ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .antiShakeClickable {
                                    onTypeSelect(
                                        position,
                                        type
                                    )
                                },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            BaseTextComponent(
                                text = label,
                                color = Color.Black,
                                fontSize = 19.sp
                            )
                            Spacer(modifier = Modifier.weight(1F))
                            // When no item exists at the current position, type 1 is treated as
                            // selected. If options was narrowed to a single other type, no row
                            // shows a checkmark in that case.
                            if ((assetCategoryList.getOrNull(position)?.type ?: 1) == type) {
                                Image(
                                    painter = painterResource(id = mipmap.ic_arrow_selected),
                                    contentDescription = null,
                                    modifier = Modifier.size(26.dp)
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(50.dp))
            }
        }
        // 替换和下一张或者完成
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
                .fillMaxWidth()
                .height(62.dp)
                .align(alignment = Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The replace button is always active and only forwards the tap; it does not depend on
            // the name or the page.
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .fillMaxHeight()
                    .background(
                        color = Color(0xFFF5F5F5),
                        shape = RoundedCornerShape(31.dp)
                    )
                    .antiShakeClickable {
                        replaceCallback()
                    }, contentAlignment = Alignment.Center
            ) {
                BaseTextComponent(
                    text = "替换",
                    color = Color.Black,
                    fontSize = 17.sp
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // This button is enabled by the local field text, unlike the right arrow, which checks
            // the name stored in the list. The same test also sets the background and label
            // colours, so the button looks disabled whenever it is.
            val enabled = name.isNotEmpty()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = if (name.isNotEmpty()) {
                            Color.Black
                        } else {
                            Color(0xFFF5F5F5)
                        },
                        shape = CircleShape
                    )
                    .antiShakeClickable(enabled = enabled) {
                        // On the last page the tap submits. Otherwise it animates one page
                        // forward, which triggers the page-change effect and reloads the field for
                        // the next item.
                        if (isLastItem) {
                            submitCallback()
                        } else {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(page = position + 1)
                            }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                BaseTextComponent(
                    text = if (isLastItem) {
                        "完成"
                    } else {
                        "下一张"
                    },
                    color = if (name.isNotEmpty()) {
                        Color(0xFFC8FF00)
                    } else {
                        Color(0xFFBDBFBE)
                    },
                    fontSize = 17.sp
                )
            }
        }
    }
}

/**
 * Previews two items with assetType 0, which matches no option key, so all three categories are
 * listed. The second page shows the finish label.
 */
@Preview
@Composable
fun AssetCategorySelectComponentPreview() {
    val list = listOf(
        AssetCategoryItemBean(
            url = "https://images.example/asset/2023/07/04/1688345243000000001.png",
            name = "测试图片1",
            type = 1
        ),
        AssetCategoryItemBean(
            url = "https://images.example/asset/2023/07/04/1688345243000000002.png",
            name = "测试图片2",
            type = 2
        )
    )
    // All callbacks are empty, so in the preview, edits, category taps and page changes never
    // write back to the list.
    AssetCategorySelectComponent(
        assetType = 0,
        assetCategoryList = list,
        cancelCallback = { },
        onNameChange = { _, _ -> },
        onTypeSelect = { _, _ -> },
        onPageChange = { _ -> },
        replaceCallback = { },
        imagePreviewCallback = { },
        submitCallback = { }
    )
}
