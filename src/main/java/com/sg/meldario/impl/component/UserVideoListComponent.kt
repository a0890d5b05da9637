package com.sg.meldario.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.EmptyComponent
import com.sg.brisarex.components.Swipe
import com.sg.brisarex.components.SwipeState
import com.sg.brisarex.components.rememberSwipeState
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.impl.UserVideoTabType
import kotlinx.coroutines.launch

/**
 * List of the user's videos with load-more, swipe-to-delete rows and an empty placeholder.
 *
 */
@Composable
internal fun UserVideoListComponent(
    type: UserVideoTabType,
    refreshState: UltraSwipeRefreshState,
    videoList: List<VideoItemBean>,
    isRefreshing: Boolean,
    onVideoLoad: (() -> Unit),
    onVideoItemClick: ((UserVideoTabType, VideoItemBean) -> Unit),
    onDeleteItemCallBack : (UserVideoTabType, VideoItemBean) -> Unit,
    onEmptyClick: () -> Unit
) {
    // Coroutine scope tied to this composable's composition; every swipe close() call and the
    // delete handler run here, so they are cancelled if the list leaves composition.
    val scope = rememberCoroutineScope()
    // Swipe state of the row that is currently open, so only one row stays open at a time
    var currentState by remember {
        mutableStateOf<SwipeState?>(null)
    }
    // The Box stacks the refreshable list and the empty placeholder; the placeholder is declared
    // second, so it draws on top of the list.
    Box(modifier = Modifier
        .fillMaxSize(),
        contentAlignment = Alignment.TopStart){
        // Pull-to-refresh is turned off and its callback is empty, so this wrapper is used only
        // for load-more, which is enabled only while isRefreshing is true.
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = {},
            onLoadMore = { onVideoLoad() },
            modifier = Modifier.fillMaxSize(),
            refreshEnabled = false,
            loadMoreEnabled = isRefreshing
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp)
            ) {
                // Each row remembers its own swipe state within its item slot, so the states can
                // be compared by identity against currentState.
                items(videoList) { item ->
                    val swipeState = rememberSwipeState()
                    Swipe(
                        state = swipeState,
                        onChange = {
                            scope.launch {
                                // When a row opens, any other open row is closed before this one
                                // becomes current. Example: A is open and the user swipes B, so
                                // A.close() runs and currentState becomes B.
                                if (it) {
                                    if (currentState != null) {
                                        if (currentState != swipeState) {
                                            currentState?.close()
                                        }
                                    }
                                    currentState = swipeState
                                } else {
                                    // When a row closes, currentState is cleared only if it still
                                    // refers to that row. In the A-then-B example, a later close
                                    // report from A leaves currentState on B.
                                    if (currentState != null) {
                                        if (currentState == swipeState) {
                                            currentState = null
                                        }
                                    }
                                }
                            }
                        },
                        background = {
                            Box(
                                modifier = Modifier
                                    .width(76.dp)
                                    .fillMaxHeight()
                                    .background(Color(0xFFF33216))
                                    .antiShakeClickable {
                                        // The delete callback runs before the row's swipe state is
                                        // closed, both inside one launched coroutine.
                                        scope.launch {
                                            onDeleteItemCallBack(type, item)
                                            swipeState.close()
                                        }
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // Label of the delete action shown behind the row.
                                BaseTextComponent(
                                    text = "删除", fontWeight = FontWeight.Medium,
                                    color = Color.White,
                                    fontSize = 14.sp
                                )
                            }
                        },
                        content = {
                            VideoItemComponent(type = type, item = item) {
                                // A tap while any row is swiped open only closes that row and does
                                // not open a video. Dismissing the open row needs one tap, and a
                                // second tap opens the item.
                                if (currentState != null && currentState?.isOpen == true) {
                                    scope.launch {
                                        currentState?.close()
                                    }
                                } else {
                                    // The video opens only when no row is open, passing the tab
                                    // type through with the item.
                                    onVideoItemClick(type, item)
                                }
                            }
                        }
                    )
                }
            }
        }
        // The placeholder shows whenever the list is empty, whatever isRefreshing is, and covers
        // the whole Box.
        if (videoList.isEmpty()) {
            // The message depends on the tab: the historical-records tab gets its own text, and
            // every other tab gets the generic no-data text. The button hands the action to
            // onEmptyClick.
            EmptyComponent(
                modifier = Modifier.fillMaxSize(),
                text = if (type == UserVideoTabType.VIDEO_HISTORICAL_RECORDS) "暂无历史项目\n快来创作你的第一条视频吧！" else "暂无数据\n快来创作你的第一条视频吧！",
                btnText = "去创作",
                onBtnClick = { onEmptyClick() }
            )
        }
    }
}
