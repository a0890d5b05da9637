/*
 * Shows a list of AI-generated role or scene results as a full-screen swipeable pager of zoomable
 * images. Below the pager sit a strip of thumbnails, a "再来一个" tile that shows the image credit
 * cost, and two action buttons. The pager state decides which result is current. Thumbnail taps
 * animate the pager, and the pager's current page drives the thumbnail highlight and scroll. All
 * three button callbacks read the result at the pager's current page, and the settled page is
 * reported to the caller through onPageSelected.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.sg.vallator.api.bean.CreditBean
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brinelor.impl.component.ZoomableImage
import com.sg.zalroren.R

import kotlinx.coroutines.launch

/**
 * A null list is treated as zero pages. The selected result is matched with ==, so what counts as
 * the same result depends on the bean's equals.
 */
@Composable
fun AiResultComponent(
    modifier: Modifier,
    credit: CreditBean? = null,
    selected: RoleOrSceneAiResultBean? = null,
    roleOrSceneAiResultBeanList: List<RoleOrSceneAiResultBean>?,
    onEditAssetClick: (RoleOrSceneAiResultBean?) -> Unit,
    onChooseAssetClick: (RoleOrSceneAiResultBean?) -> Unit,
    againClick: (RoleOrSceneAiResultBean) -> Unit,
    onPageSelected: (RoleOrSceneAiResultBean?) -> Unit = {}
) {
    // Start on the selected result, or on the last one when it is not in the list.
    val targetIndex = roleOrSceneAiResultBeanList
        ?.indexOfFirst { it == selected }
        ?.takeIf { it >= 0 }
        ?: (roleOrSceneAiResultBeanList?.lastIndex ?: 0).coerceAtLeast(0)
    // Worked example: with three results and a selected value not in the list, targetIndex is 2
    // and the pager opens on the last page. With a null or empty list, lastIndex falls back to or
    // is raised to 0, so initialPage is 0 and pageCount is 0. pageCount is a lambda, so it reads
    // the list size each time it is asked.
    val pagerState = rememberPagerState(
        initialPage = targetIndex.coerceIn(0, (roleOrSceneAiResultBeanList?.lastIndex ?: 0).coerceAtLeast(0)),
        pageCount = { roleOrSceneAiResultBeanList?.size ?: 0 }
    )
    val scope = rememberCoroutineScope()
    // settledPage only changes once a swipe or animated scroll has come to rest, so intermediate
    // pages passed during a drag or a multi-page jump are not reported.
    val settledPage = pagerState.settledPage
    // The list is a key so that a new list fires the callback again even when the page index is
    // unchanged. getOrNull yields null when the list is null or shorter than the settled page.
    LaunchedEffect(settledPage, roleOrSceneAiResultBeanList) {
        onPageSelected(roleOrSceneAiResultBeanList?.getOrNull(settledPage))
    }
    // Zero when no credit info is passed, which hides the cost row below.
    val genImgCredit = credit?.gen_img_credit ?: 0
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { index ->
            val record = roleOrSceneAiResultBeanList?.get(index)
            // A missing record or preview_url reaches ZoomableImage as an empty string rather than
            // null.
            val url = record?.preview_url.orEmpty()
            ZoomableImage(url)
        }
        // Anchored to the bottom over the pager. It stacks the thumbnail row and retry tile, a
        // 30dp gap, then the action buttons, which add their own 58dp bottom padding on top of
        // this one.
        Column(
            modifier = Modifier
                .padding(bottom = 58.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // The thumbnail strip is only shown for a non-null list, while the retry tile next
                // to it is always shown.
                if (roleOrSceneAiResultBeanList != null) {
                    AiResultTabComponent(
                        currentPage = pagerState.currentPage,
                        roleOrSceneAiResultBeanList = roleOrSceneAiResultBeanList,
                        itemClick = { index ->
                            scope.launch {
                                // animateScrollToPage suspends, so it runs in the
                                // composition-bound scope. The resulting currentPage change then
                                // re-highlights and scrolls the strip.
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    )
                }
                Box(
                    modifier = Modifier
                        .size(77.dp, 96.dp)
                        .antiShakeClickable {
                            // againClick takes a non-null bean, so the tap does nothing when there
                            // is no result at the current page.
                            roleOrSceneAiResultBeanList?.getOrNull(pagerState.currentPage)?.let(againClick)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Draws the translucent white rounded fill and white border behind the tile's
                    // text.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White.copy(.4f), RoundedCornerShape(22.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(22.dp))
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        BaseTextComponent(text = "再来一个",
                            color = Color.White,
                            fontSize = 13.sp)
                        // The cost row with the point icon appears only for a positive credit
                        // value.
                        if (genImgCredit > 0) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,

                            ) {
                                BaseTextComponent(text = "$genImgCredit",
                                    color = Color.White,
                                    fontSize = 13.sp)
                                Image(
                                    painter = painterResource(R.mipmap.ic_point),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(30.dp))
            Row(
                modifier = Modifier
                    .padding(
                        bottom = 58.dp,
                        start = 20.dp,
                        end = 20.dp
                    )
                    .fillMaxWidth()
                    .height(61.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(Color.White, RoundedCornerShape(30.dp))
                        .antiShakeClickable {
                            // Unlike againClick, the edit callback is invoked even when no result
                            // exists at the current page, and it then receives null.
                            onEditAssetClick(roleOrSceneAiResultBeanList?.getOrNull(pagerState.currentPage))
                        },
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        text = "修改当前图片细节",
                        color = Color.Black,
                        fontWeight = FontWeight.Medium,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(Color(0xFFC8FF00), RoundedCornerShape(30.dp))
                        .antiShakeClickable {
                            // Same lookup as the edit button, so it may also pass null.
                            onChooseAssetClick(roleOrSceneAiResultBeanList?.getOrNull(pagerState.currentPage))
                        },
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        text = "就选TA了",
                        color = Color.Black,
                        fontWeight = FontWeight.Medium,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

    }
}

/**
 * Draws the thumbnail strip without holding any selection of its own. The highlight comes from
 * currentPage, and taps only report their index through itemClick.
 */
@Composable
private fun AiResultTabComponent(
    currentPage: Int,
    roleOrSceneAiResultBeanList: List<RoleOrSceneAiResultBean>,
    itemClick: (Int) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // Re-runs on every page change, so a swipe in the pager also brings the matching thumbnail to
    // the start of the strip.
    LaunchedEffect(currentPage) {
        // Skips pages outside the list. For example, page 0 of an empty list would otherwise be an
        // invalid scroll target.
        if (currentPage in roleOrSceneAiResultBeanList.indices) {
            lazyListState.animateScrollToItem(currentPage)
        }
    }
    LazyRow(
        state = lazyListState,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // Each thumbnail uses the same 77x96dp size as the retry tile, so both line up in the
        // parent row.
        itemsIndexed(roleOrSceneAiResultBeanList) { index, record ->
            val selected = index == currentPage
            Box(
                modifier = Modifier
                    .size(77.dp, 96.dp)
                    .antiShakeClickable { itemClick(index) },
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    model = record.preview_url,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(22.dp)),
                    contentScale = ContentScale.Crop
                )

                // Only the thumbnail at currentPage gets the white rounded border overlay drawn
                // over its image.
                if (selected) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Transparent, RoundedCornerShape(22.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(22.dp))
                    )
                }
            }
        }
    }
}

/**
 * Renders one sample result with a credit of 60, so the preview shows a single thumbnail and the
 * cost row.
 */
@Preview
@Composable
fun AiResultComponentPreview() {
    AiResultComponent(
        modifier = Modifier
            .fillMaxSize(),
        credit = CreditBean(
            gen_img_credit = 60
        ),
        roleOrSceneAiResultBeanList = listOf(
            RoleOrSceneAiResultBean(
                1,
                "16:9",
                "https://media.example/input/image/dev/sample.jpg?asset_id=4\\u0026asset_kind=1\\u0026asset_type=1\\u0026catalog_id=7\\u0026x_as_sig=SIGNATURE_PLACEHOLDER\\u0026x_as_v=1",
                "",
                0L
            )
        ),
        againClick = {},
        onEditAssetClick = {},
        onChooseAssetClick = {}
    )
}
