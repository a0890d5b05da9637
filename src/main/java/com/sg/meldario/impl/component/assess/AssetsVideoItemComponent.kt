/*
 * Draws one row of a video asset list from a single VideoItemBean: a thumbnail on the left, title
 * and details in the middle, and a menu icon over an arrow on the right. The component holds no
 * state. Every tap goes back to the caller through one of four callbacks, so the check icon
 * changes only when the caller passes a bean whose checked value has changed. The thumbnail shows
 * one of three states in order of priority: the cover image with a duration overlay, an error icon
 * for failed or cancelled items, or a generating placeholder. A preview builds a sample bean and
 * shows the row with the checkbox visible.
 */
package com.sg.meldario.impl.component.assess

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.selnedor.api.bean.VideoStateEnum
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

/**
 * The whole row calls onVideoItemClick, and inside it the thumbnail, the check icon and the menu
 * icon each have their own click handler wired to a separate callback; showCheckbox defaults to
 * false, which hides the check icon.
 */
@Composable
fun VideoItemComponent(
    item: VideoItemBean,
    showCheckbox: Boolean = false,
    onVideoPlayClick: (VideoItemBean) -> Unit,
    onVideoItemClick: (VideoItemBean) -> Unit,
    onVideoItemChecked: (VideoItemBean) -> Unit,
    assetVideoMoreClick: (VideoItemBean) -> Unit
) {
    // The fixed height of 116dp minus 14dp of vertical padding on each side leaves 88dp, which is
    // exactly the thumbnail height, so the thumbnail fills the row's inner height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(116.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Main content row
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 20.dp, vertical = 14.dp)
                .antiShakeClickable { onVideoItemClick(item) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Thumbnail
            Box(
                modifier = Modifier
                    .size(width = 146.dp, height = 88.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .antiShakeClickable { onVideoPlayClick(item) },
                contentAlignment = Alignment.Center
            ) {
                // The cover check comes before any status check, so an item with a non-empty
                // coverUrl shows its image even when its status is FAILED; a null or empty URL
                // falls through to the status branches.
                if (!item.coverUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = loadImageCoil(item.coverUrl),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Duration overlay
                    if (item.videoDuration > 0) {
                        // videoDuration is multiplied by 1000 before formatting, so the preview's
                        // value of 12 is passed to stringForTime as 12000; the overlay is skipped
                        // when the duration is zero or negative.
                        BaseTextComponent(
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    end = 0.dp,
                                    top = 0.dp,
                                    bottom = 4.dp
                                )
                                .align(Alignment.BottomStart),
                            text = DateUtils.stringForTime(item.videoDuration * 1000),
                            color = Color.White,
                            fontSize = 15.sp
                        )
                    }
                } else if (item.status == VideoStateEnum.FAILED || item.status == VideoStateEnum.CANCELLED) {
                    // This branch runs only for items with no cover whose status is FAILED or
                    // CANCELLED, and it shows a centred error icon.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The tint is the same grey used for the placeholder text, at half alpha,
                        // which mutes the mipmap's own colours.
                        Image(
                            painter = painterResource(id = R.mipmap.ic_error_one),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color(0xFF9E9E9E).copy(alpha = 0.5f))
                        )
                    }
                } else {
                    // Default state - video generating
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Every other status without a cover lands here, including SUCCEEDED, so a
                        // finished item that lacks a cover URL still shows the generating
                        // placeholder.
                        Image(
                            painter = painterResource(id = R.mipmap.ic_mine_video_time),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            contentScale = ContentScale.FillBounds,
                        )
                        BaseTextComponent(
                            modifier = Modifier,
                            text = "正在生成中",
                            color = Color(0xFF9E9E9E),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                
                
                // The check icon is declared after the thumbnail content, so it draws on top of it
                // in the top-end corner; Color.Unspecified keeps the icon's own colours instead of
                // tinting them.
                if (showCheckbox) {
                    Icon(
                        painter = painterResource(if (item.checked) R.mipmap.ic_asset_selected else R.mipmap.ic_asset_unselected),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(5.dp)
                            .size(22.dp)
                            .align(Alignment.TopEnd)
                            .antiShakeClickable { onVideoItemChecked(item) },
                        tint = Color.Unspecified,
                    )
                }
            }

            Spacer(modifier = Modifier.width(10.dp))

            // Main info column
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Video title
                BaseTextComponent(
                    text = item.videoName ?: "",
                    color = Color(0xFF151314),
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The weighted spacer takes the leftover height of the info column, which keeps
                // the title at the top and pushes the date and count block to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // Content container
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Creation date
                    if (item.createAt > 0) {
                        // The date line is hidden when createAt is zero or negative; otherwise
                        // createAt is passed unchanged to dateCover with a year-month-day pattern.
                        BaseTextComponent(
                            text = DateUtils.dateCover(
                                item.createAt,
                                "yyyy-MM-dd"
                            ),
                            color = Color(0xFFA4A2A3),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    // Asset count
                    if (item.assetCount > 0) {
                        // The count is prefixed to a fixed suffix, so an assetCount of 3 renders
                        // as "3个资产内容"; the line is hidden when the count is zero or negative.
                        BaseTextComponent(
                            text = "${item.assetCount}个资产内容",
                            color = Color(0xFFA4A2A3),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                // This small gap keeps the last detail line slightly above the row's bottom
                // padding.
                Spacer(modifier = Modifier.height(3.dp))

            }

            Spacer(modifier = Modifier.width(10.dp))
            // Menu button
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The size of 18 by 4 dp is a ratio of 4.5, which equals 9/2, so the aspectRatio
                // modifier agrees with the size; this is the only clickable element in the
                // right-hand column.
                Image(
                    modifier = Modifier
                        .size(18.dp, 4.dp)
                        .aspectRatio(9f / 2f)
                        .antiShakeClickable {
                        assetVideoMoreClick(item)

                    },
                    painter = painterResource(id = R.mipmap.ic_assess_more),
                    contentDescription = null,
                )
                // The arrow is centred in the full-height box and has no click handler, so taps on
                // it fall to the row's click handler.
                Image(
                    modifier = Modifier
                        .size(13.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.mipmap.ic_assess_arrows),
                    contentDescription = null,
                )
            }
        }
    }
}

@Preview
@Composable
fun VideoItemComponentPreview() {
    // The sample sets no coverUrl, and videoUrl and videoContent are never read by the row.
    val bean = VideoItemBean(
        status = VideoStateEnum.SUCCEEDED,
        videoUrl = "https://www.w3schools.com/html/mov_bbb.mp4",
        videoName = "视频项目1",
        videoContent = "视频内容描述",
        createAt = System.currentTimeMillis(),
        videoDuration = 12,
    )
    // true is passed by position as showCheckbox, so the preview shows the check icon, and its
    // empty lambdas make every tap do nothing.
    VideoItemComponent(bean,
        true,
        onVideoPlayClick = {},
        onVideoItemClick = {},
        onVideoItemChecked = {},
        assetVideoMoreClick = {})
}
