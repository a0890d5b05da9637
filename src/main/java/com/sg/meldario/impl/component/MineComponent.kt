/*
 * Builds the profile screen: a header with points and message entries, the avatar with name,
 * membership and credit chips, an optional auto-scrolling banner, and a three-tab pager of
 * settings menu, history videos and published videos. All data and refresh states come from the
 * caller; the screen keeps only the pager state, the confirm-dialog flag and the video pair
 * awaiting deletion. Taps leave through clickListener with a ProfileClickType, vipBannerClick with
 * an int, or the video callbacks, and deletion always passes a confirmation dialog before
 * onDeleteItemCallBack runs.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sg.zalroren.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.selnedor.api.bean.VideoStateEnum
import com.sg.brisarex.components.BaseItemComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.ConfirmComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.bottomShadow
import com.sg.brisarex.utils.goneZero
import com.sg.brisarex.utils.loadImageCoil
import com.sg.meldario.api.bean.ProfileClickType
import com.sg.meldario.impl.UserVideoTabType
import com.sg.beldelix.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun MineEmptyLambda() {
}

/**
 * Setting-menu icon drawn from one mipmap at 30 dp with no content description; the seven icon
 * composables after it follow the same pattern with their own mipmaps.
 */
@Composable
fun MineSettingIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_setting),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineFeedbackIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_feedback),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineVersionIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_version),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineAboutIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_position_about),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineShareIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_share),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineServiceIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_service),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MinePrivateIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_private),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineVipSubManageIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_vip_sub_manage),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}


/**
 * MineChevronA through MineChevronH all draw the same ic_arrow_right mipmap stretched to 12 dp
 * with FillBounds.
 */
@Composable
fun MineChevronA() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MineChevronB() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MineChevronC() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MineChevronD() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MineChevronE() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MineChevronF() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MineChevronG() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun MineChevronH() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Auto-scrolling image banner; the page count lambda reads list.size, so a changed list changes
 * the page count.
 */
@Composable
private fun MineBannerPager(
    list: List<String>,
    onClick: ((Int) -> Unit)? = null
) {
    val pagerState = rememberPagerState(pageCount = { list.size })
    // Restarts whenever the list size changes; with 0 or 1 image there is nothing to rotate and
    // the effect ends at once.
    LaunchedEffect(pagerState, list.size) {
        if (list.size <= 1) return@LaunchedEffect
        // The loop runs until the effect is cancelled by leaving composition or a key change. With
        // 3 images on page 2: (2 + 1) % 3 = 0, so the banner wraps back to the first image; after
        // a manual swipe the next step starts from the page the user left.
        while (true) {
            delay(3000)  // 自定义轮播间隔
            pagerState.animateScrollToPage(
                (pagerState.currentPage + 1) % list.size
            )
        }
    }
    // Width fills the row minus 20 dp on each side and height follows the 1040:240 ratio, so 320
    // dp wide gives about 73.8 dp high.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .aspectRatio(1040f / 240f, matchHeightConstraintsFirst = false)
            .clip(RoundedCornerShape(12.dp))
    )
    {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            AsyncImage(
                model = loadImageCoil(
                    list[page]
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .antiShakeClickable {
                        // The page index goes to onClick; with onClick null a tap does nothing.
                        onClick?.invoke(page)
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}


@Composable
fun MineComponent(
    imageList: List<String>?,
    messageCount: Int,
    type: Int,
    refreshState: UltraSwipeRefreshState,
    isVip: Boolean,
    userInfo: UserInfoBean?,
    accountInfo: UserAccountInfoBean?,
    isOverToday: Boolean = false,
    vipName: String?,
    vipExpireTime: Long,
    phone: String?,
    videoList: List<VideoItemBean>,
    onLoad: () -> Unit,
    clickListener: (ProfileClickType) -> Unit,
    onVideoItemClick: (UserVideoTabType, VideoItemBean) -> Unit,
    onDeleteItemCallBack: (UserVideoTabType, VideoItemBean) -> Unit,
    onPageChanged: (Int) -> Unit,
    vipBannerClick: (Int) -> Unit,
    onEmptyClick: () -> Unit,
    publishVideoRefreshState: UltraSwipeRefreshState,
    publishVideoList: List<VideoItemBean>,
    showPublishEmpty: Boolean,
    onPublishVideoLoad: () -> Unit,
    pointsDetailsClick: () -> Unit
) {
    // The tab titles are fixed, and their order defines pager pages 0 (settings menu), 1 (history)
    // and 2 (published), which the when below depends on.
    val tabs = remember {
        listOf("关于", "历史项目", "我的发布")
    }

    // initialPage is taken from type only when the pager state is first created, so a later type
    // does not move the pager; it is expected to be 0, 1 or 2.
    val pagerState = rememberPagerState(
        initialPage = type, pageCount = { tabs.size }
    )
    val scope = rememberCoroutineScope()

    // showDialog and pendingPair drive the delete confirmation together: a list's delete callback
    // stores its tab type and item here and raises showDialog.
    var showDialog by remember { mutableStateOf(false) }
    var pendingPair by remember { mutableStateOf<Pair<UserVideoTabType, VideoItemBean>?>(null) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF7F7F7))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding() // 适配刘海/状态栏
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 25.dp, vertical = 5.dp)
                    .align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The points text opens points details through pointsDetailsClick rather than
                // clickListener.
                BaseTextComponent(
                    text = "我的积分",
                    modifier = Modifier.antiShakeClickable {
                        pointsDetailsClick.invoke()
                    },
                    fontColor = Color(0xFF3D3D3D),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(Modifier.width(8.dp))
                // The message icon sends CLICK_POSITION_NOTIFY; its dot is aligned top-end in this
                // box and shifted 2 dp out and up.
                Box(
                    modifier = Modifier.antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_POSITION_NOTIFY)
                    }
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_mine_message),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                    )
                    // The red dot marks any count above 0; the number itself is never shown.
                    if (messageCount > 0) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .offset(x = 2.dp, y = (-2).dp)
                                .background(Color(0xFFFF0000), CircleShape)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 21.dp)
            ) {
                // The whole avatar-and-info block reports CLICK_POSITION_MINE; the chips inside it
                // have their own click handlers.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .antiShakeClickable {
                            clickListener.invoke(ProfileClickType.CLICK_POSITION_MINE)
                        }
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // ic_def_header serves as both the placeholder and the error image for the
                        // avatar.
                        AsyncImage(
                            model = loadImageCoil(
                                any = userInfo?.avatar,
                                placeholder = R.mipmap.ic_def_header,
                                error = R.mipmap.ic_def_header
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(70.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            // accountType 2 with a non-null nickname shows the nickname; otherwise
                            // the phone, or the login/register text when phone is null. Example:
                            // accountType 1 with phone "138****0000" shows the phone even if a
                            // nickname exists.
                            val phoneName = if (userInfo?.accountType == 2 && userInfo.nickname != null) {
                                userInfo.nickname ?: ""
                            } else {
                                if (phone == null) {
                                    "登录/注册"
                                } else {
                                    phone
                                }
                            }
                            BaseTextComponent(
                                text = phoneName,
                                fontColor = Color(0xFF3D3D3D),
                                fontSize = 21.sp,
                                fontWeight = FontWeight.Medium
                            )
                            Spacer(Modifier.height(2.dp))
                            FlowRow(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                // Membership chip: black with lime content when isOverToday is
                                // true, light gray otherwise; a tap always sends 0 to
                                // vipBannerClick.
                                Row(
                                    modifier = Modifier
                                        .height(18.dp)
                                        .background(
                                            if (isOverToday) Color.Black else Color(0xFFE2E2E2),
                                            RoundedCornerShape(10.dp)
                                        )
                                        .padding(horizontal = 6.dp)
                                        .antiShakeClickable {
                                            vipBannerClick.invoke(0)
                                        },
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // With isOverToday false only a gray-tinted VIP icon is drawn,
                                    // with no name or date.
                                    if (!isOverToday) {
                                        //非会员
                                        Image(
                                            painter = painterResource(R.mipmap.ic_mine_vip),
                                            contentDescription = null,
                                            modifier = Modifier,
                                            contentScale = ContentScale.FillBounds,
                                            colorFilter = ColorFilter.tint(
                                                Color(0xFF8E8E8E)
                                            )
                                        )
                                    } else {
                                        // The icon is drawn only when vipName is null or empty, so
                                        // a named membership shows its text alone.
                                        if (vipName.isNullOrEmpty()) {
                                            Image(
                                                painter = painterResource(R.mipmap.ic_mine_vip),
                                                contentDescription = null,
                                                modifier = Modifier,
                                                contentScale = ContentScale.FillBounds,
                                                colorFilter = ColorFilter.tint(
                                                    if (isOverToday) Color(0xFFC8FF00) else Color(0xFF8E8E8E)
                                                )
                                            )
                                        }
                                        // An expire time of -1 means a permanent membership. Any
                                        // other value is formatted as a yyyy-MM-dd date after
                                        // vipName, or alone when vipName is null or empty.
                                        BaseTextComponent(text = if (vipExpireTime == -1L) {
                                            "永久会员"
                                        } else {
                                            "${if (vipName.isNullOrEmpty()) "" else "$vipName:"}${
                                                DateUtils.dateCover(
                                                    vipExpireTime,
                                                    "yyyy-MM-dd"
                                                )
                                            }到期"
                                        },
                                            fontColor = Color(0xFFC8FF00),
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Light)
                                    }
                                }

                                // Credit chip with the same colors as the membership chip; a tap
                                // sends 3 to vipBannerClick, and a missing account or credit shows
                                // 0.
                                Box(
                                    modifier = Modifier
                                        .height(18.dp)
                                        .background(
                                            if (isOverToday) Color.Black else Color(0xFFE2E2E2),
                                            RoundedCornerShape(10.dp)
                                        )
                                        .padding(horizontal = 8.dp)
                                        .antiShakeClickable {
                                            vipBannerClick.invoke(3)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    BaseTextComponent(
                                        text = "积分:${accountInfo?.totalCredit?.goneZero() ?: 0}",
                                        fontColor = if (isOverToday) Color(0xFFC8FF00) else Color(0xFF8E8E8E),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Light
                                    )
                                }
                            }

                            Spacer(Modifier.height(2.dp))

                            // A missing user or id leaves the label with nothing after it.
                            val userId = "UID：${userInfo?.accountAutoId ?: ""}"

                            BaseTextComponent(
                                text = userId,
                                fontColor = Color(0xFF1D1D1D).copy(alpha = .7f),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.height(20.dp))

            // The banner and its 15 dp spacer are skipped when imageList is null or empty.
            if ((imageList?.size ?: 0) > 0) {
                // 横幅点击统一按来源 0 回调
                MineBannerPager(imageList ?: emptyList()) {
                    vipBannerClick.invoke(0)
                }
                Spacer(Modifier.height(15.dp))
            }

            // Shares pagerState with the pager below; the 19 x 2 dp lime indicator follows
            // currentPage and is not sized to the tab text.
            PrimaryScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .padding(horizontal = 13.dp, vertical = 5.dp),
                containerColor = Color.Transparent,
                edgePadding = 0.dp,
                indicator = {
                    TabRowDefaults.PrimaryIndicator(
                        modifier = Modifier
                            .tabIndicatorOffset(
                                pagerState.currentPage,
                                matchContentSize = false
                            ),
                        width = 19.dp,
                        height = 2.dp,
                        color = Color(0xFFC8FF00)
                    )
                },
                divider = {},
                minTabWidth = 0.dp
            ) {
                // Selected tab text is black and the rest gray; all tabs keep 17 sp medium, so
                // switching tabs does not change their widths.
                tabs.forEachIndexed { index, tab ->
                    BaseTextComponent(
                        text = tab,
                        modifier = Modifier
                            .padding(horizontal = 7.dp, vertical = 2.dp)
                            .antiShakeClickable {
                                // Tab taps animate to the page; the page change then reaches the
                                // caller through the snapshotFlow collector below.
                                scope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                        fontColor = colorResource(
                            if (pagerState.currentPage == index)
                                R.color.color_FF000000
                            else R.color.color_FFACACAC
                        ),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // Collects currentPage from launch, so onPageChanged gets the starting page once and
            // then each later change; keyed on pagerState, it is not restarted by recomposition.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }
                    .collect {
                        onPageChanged.invoke(it)
                    }
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) { page ->
                when (page) {
                    // Page 0 wraps the settings menu in its own vertical scroll, because the pager
                    // gives each page only the remaining height.
                    0 -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                        ) {
                            SettingsMenuList(clickListener)
                            Spacer(Modifier.height(30.dp))
                        }
                    }

                    // History uses refreshState, videoList and onLoad; delete requests go to the
                    // confirm dialog instead of straight to onDeleteItemCallBack.
                    1 -> {
                        UserVideoListComponent(
                            UserVideoTabType.VIDEO_HISTORICAL_RECORDS,
                            refreshState, videoList, isVip, onLoad,
                            { it1, it2 ->
                                onVideoItemClick.invoke(it1, it2)
                            }, { tabType, videoItem ->
                                pendingPair = Pair(tabType, videoItem)
                                showDialog = true
                            }, onEmptyClick
                        )
                    }

                    // Published videos have their own refresh state, list and loader;
                    // showPublishEmpty is passed as isRefreshing, and deletes also go through the
                    // dialog.
                    2 -> {
                        UserVideoListComponent(
                            type = UserVideoTabType.VIDEO_PUBLISH_RECORDS,
                            refreshState = publishVideoRefreshState,
                            videoList = publishVideoList,
                            isRefreshing = showPublishEmpty,
                            onVideoLoad = onPublishVideoLoad,
                            onVideoItemClick = { userVideoTabType, videoItem ->
                                onVideoItemClick.invoke(userVideoTabType, videoItem)
                            },
                            onDeleteItemCallBack = { tabType, videoItem ->
                                pendingPair = Pair(tabType, videoItem)
                                showDialog = true
                            },
                            onEmptyClick = onEmptyClick
                        )
                    }
                }
            }
        }

        // The dialog sits in the outer Box after the column, so it draws over the whole screen.
        // Cancel only hides it; pendingPair keeps the last pair until the next delete request
        // replaces it.
        if (showDialog) {
            ConfirmComponent(title = "温馨提示",
                content = "确认要删除视频吗?",
                confirmClickCallBack = {
                    showDialog = false
                    pendingPair?.let {
                        // Confirm hides the dialog first and then deletes the stored pair; a null
                        // pendingPair deletes nothing.
                        onDeleteItemCallBack.invoke(it.first, it.second)
                    }
                },
                cancelClickCallBack = {
                    showDialog = false
                })
        }
    }
}


/**
 * Eight fixed menu rows, each sending its own ProfileClickType to clickListener. The outer box
 * paints a light background and the inner white card is inset 2 dp at the end and 3 dp at the
 * bottom, so a strip of the outer color shows along those two edges.
 */
@Composable
private fun SettingsMenuList(clickListener: (ProfileClickType) -> Unit) {
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth()
            .background(Color(0xFFECF1F4), RoundedCornerShape(14.dp))
            .padding(end = 2.dp, bottom = 3.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(14.dp))
                .padding(14.dp)
        ) {
            // startContent and endContent are empty, so rows carry no icon or chevron; each row is
            // 56 dp, with a 5 dp spacer after every row including the last.
            BaseItemComponent(
                "设置", modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_POSITION_SETTING)
                    },
                startContent = {},
                endContent = {}
            )
            Spacer(Modifier.height(5.dp))
            BaseItemComponent(
                "版本号", modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_POSITION_VERSION)
                    },
                startContent = {},
                endContent = {}
            )
            Spacer(Modifier.height(5.dp))
            BaseItemComponent(
                "意见反馈", modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_POSITION_REPORT)
                    },
                startContent = {},
                endContent = {}
            )
            Spacer(Modifier.height(5.dp))
            BaseItemComponent(
                "人工服务", modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_POSITION_CUSTOMER)
                    },
                startContent = {},
                endContent = {}
            )
            Spacer(Modifier.height(5.dp))
            BaseItemComponent(
                "隐私政策", modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_POSITION_PRIVATE)
                    },
                startContent = {},
                endContent = {}
            )
            Spacer(Modifier.height(5.dp))
            BaseItemComponent(
                "分享好友", modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_POSITION_SHARE)
                    },
                startContent = {},
                endContent = {}
            )
            Spacer(Modifier.height(5.dp))
            BaseItemComponent(
                "关于我们", modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_POSITION_ABOUT)
                    },
                startContent = {},
                endContent = {}
            )
            Spacer(Modifier.height(5.dp))
            BaseItemComponent(
                "订阅管理", modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .antiShakeClickable {
                        clickListener.invoke(ProfileClickType.CLICK_VIP_SUB_MANAGE)
                    },
                startContent = {},
                endContent = {}
            )
            Spacer(Modifier.height(5.dp))
        }
    }
}

/**
 * One video row: a 100 dp thumbnail, text details, and for published videos a review-status label
 * at the end. The whole row is one click target passing the item to onVideoItemClick.
 */
@Composable
fun VideoItemComponent(
    type: UserVideoTabType,
    item: VideoItemBean,
    onVideoItemClick: (VideoItemBean?) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 13.dp
            )
            .antiShakeClickable {
                onVideoItemClick.invoke(item)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Thumbnail box with a soft bottom shadow and 20 dp rounded clip; its size comes from the
        // 100 dp child of whichever branch is shown.
        Box(
            modifier = Modifier
                .bottomShadow(
                    color = Color(0xFF999999).copy(alpha = 0.5f),
                    blurRadius = 20.dp,
                    offsetY = 7.dp,
                    borderRadius = 20.dp
                )
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFFD8D8D8)),
            contentAlignment = Alignment.Center
        )
        {
            // A non-empty cover URL wins over any status; only without a cover does status choose
            // between the error image and the in-progress label.
            if (!item.coverUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = loadImageCoil(
                        any = item.coverUrl
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                // FAILED and CANCELLED share the error image; any other status, including success
                // without a cover, shows the generating label.
                if (item.status == VideoStateEnum.FAILED || item.status == VideoStateEnum.CANCELLED) {
                    Box(
                        modifier = Modifier
                            .size(100.dp)
                            .padding(horizontal = 20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.ic_error_one),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                Color(0xFF9E9E9E).copy(alpha = 0.5f)
                            )
                        )
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .size(100.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    )
                    {
                        Image(
                            painter = painterResource(R.mipmap.ic_mine_video_time),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            contentScale = ContentScale.FillBounds,
                        )
                        BaseTextComponent(
                            text = "正在生成中",
                            fontColor = Color(0xFF9E9E9E),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        )
        {

            // History rows use videoName; published rows prefer a non-empty publishName and fall
            // back to videoName, with "" when both are missing.
            val videoName = if (type == UserVideoTabType.VIDEO_HISTORICAL_RECORDS) {
                item.videoName ?: ""
            } else {
                if (!item.publishName.isNullOrEmpty()) item.publishName ?: "" else item.videoName
                    ?: ""
            }
            BaseTextComponent(
                text = videoName,
                fontColor = Color(0xFF151314),
                fontSize = 15.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The description line and its spacer appear only for non-empty videoContent.
            if (!item.videoContent.isNullOrEmpty()) {
                Spacer(Modifier.height(3.dp))
                BaseTextComponent(
                    text = item.videoContent ?: "",
                    fontColor = Color(0xFFA4A2A3),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(Modifier.height(3.dp))

            // History rows take the date from createAt, published rows from submitTime, both
            // formatted yyyy-MM-dd by DateUtils.dateCover.
            val crateTime = DateUtils.dateCover(
                if (type == UserVideoTabType.VIDEO_HISTORICAL_RECORDS) {
                    item.createAt
                } else {
                    item.submitTime
                },
                "yyyy-MM-dd"
            )
            BaseTextComponent(
                text = crateTime,
                fontColor = Color(0xFFA4A2A3),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )
            Spacer(Modifier.height(3.dp))
            // videoDuration is multiplied by 1000 before DateUtils.stringForTime, so 75 becomes
            // 75000; zero or negative durations show no line.
            if (item.videoDuration > 0) {
                val duration = item.videoDuration * 1000L
                BaseTextComponent(
                    text = DateUtils.stringForTime(duration),
                    fontColor = Color(0xFF3D3D3D),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }

        if (type == UserVideoTabType.VIDEO_PUBLISH_RECORDS) {
            // Only publishStatus 1 (shown as under review) and 3 (shown in red as failed) get a
            // label; other values show nothing.
            if (item.publishStatus == 1 || item.publishStatus == 3) {
                val text = if (item.publishStatus == 1) {
                    "审核中"
                } else if (item.publishStatus == 3) {
                    "审核失败"
                } else {
                    ""
                }
                BaseTextComponent(
                    text = text,
                    fontColor = if (item.publishStatus == 3) Color(0xFFF33216) else Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }
    }
}

/**
 * Preview with four rows: a failed item without cover, and items with covers and differing
 * statuses and dates.
 */
@Preview
@Composable
fun MineComponentPreview(

) {
    val refreshState = rememberUltraSwipeRefreshState()

    val videoItem = VideoItemBean(
        status = VideoStateEnum.FAILED,
        coverUrl = "",
        videoContent = "项目项目1项目1项目1项目1项目1项目1项目1项目1项目11",
        publishName = "项目项目1项目1项目1项目1项目1项目1项目1项目1项目11",
        videoName = "项目项目1项目1项目1项目1项目1项目1项目1项目1项目11",
        submitTime = System.currentTimeMillis()
    )

    val videoItem1 = VideoItemBean(
        status = VideoStateEnum.SUCCEEDED,
        coverUrl = "https://vod.example/2023/05/09/c5c0c0c0-c5c0-c0c0-c0c0-c0c0c0c0c0c0.mp4",
        videoContent = "项目2",
        videoName = "项目2",
        createAt = 12L,
        submitTime = System.currentTimeMillis()
    )

    val videoItem2 = VideoItemBean(
        coverUrl = "https://vod.example/2023/05/09/c5c0c0c0-c5c0-c0c0-c0c0-c0c0c0c0c0c0.mp4",
        videoContent = "项目3",
        videoName = "项目3",
        submitTime = System.currentTimeMillis()
    )

    val videoItem3 = VideoItemBean(
        coverUrl = "https://vod.example/2023/05/09/c5c0c0c0-c5c0-c0c0-c0c0-c0c0c0c0c0c0.mp4",
        videoContent = "项目4",
        videoName = "项目4",
        submitTime = System.currentTimeMillis()
    )

    val list = listOf(videoItem, videoItem1, videoItem2, videoItem3)

    // The unnamed arguments fill messageCount (10, so the red dot shows), type (0, the settings
    // tab), refreshState and isVip in declaration order, then userInfo; the expiry after vipName
    // is also positional.
    MineComponent(
        imageList = listOf("https://cdn.example/2023/05/09/c5c0c0c0-c5c0-c0c0-c0c0-c0c0c0c0c0c0.png"),
        10,
        0,
        refreshState,
        true,
        UserInfoBean(
            accountAutoId = 45453L
        ),

        accountInfo = UserAccountInfoBean(
            totalCredit = 3.0f
        ),
        isOverToday = true,
        vipName = "基础会员-月会员", System.currentTimeMillis(),
        phone = "138****0000",
        onLoad = {},
        clickListener = {},
        publishVideoList = list,
        onVideoItemClick = { _, _ -> },
        onDeleteItemCallBack = { _, _ -> },
        onPageChanged = {},
        vipBannerClick = {},
        onEmptyClick = {},
        publishVideoRefreshState = refreshState,
        videoList = list,
        showPublishEmpty = false,
        onPublishVideoLoad = {},
        pointsDetailsClick = {})
}
