/*
 * Renders a pull-to-refresh, load-more list of site messages. Each message is an optional centered
 * timestamp above a white rounded card holding its title and content. The caller owns the refresh
 * state and the list, and receives refresh, load-more and empty-button events through lambdas.
 * When the list is empty, a placeholder with a create button is drawn inside the same refresh
 * container. When the component leaves composition, it posts true on the "event_site_msg_update"
 * bus channel.
 */
package com.sg.brivotra.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.EmptyComponent
import com.sg.brivotra.api.SiteMsgItemBean
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

@Composable
fun SiteMsgComponent(
    refreshState:UltraSwipeRefreshState,
    siteMsgList: List<SiteMsgItemBean>,
    loadMoreEnabled:Boolean,
    onRefresh:()->Unit,
    onLoadMore:()->Unit,
    onEmptyClick: () -> Unit
) {
    // 离开页面时通知站内信已更新
    DisposableEffect(key1 = Unit) {
        // The key Unit never changes, so the effect is not restarted on recomposition; this block
        // runs once, when the component leaves composition.
        onDispose {
            // Posts true on every exit, whether or not the list was refreshed or any message was
            // seen, so each listener on this key is notified each time.
            LiveEventBus
                .get<Boolean>("event_site_msg_update")
                .post(true)
        }
    }

    // 下拉刷新
    UltraSwipeRefresh(
        state = refreshState,
        modifier = Modifier.fillMaxSize(),
        onRefresh = {
            onRefresh.invoke()
        },
        loadMoreEnabled = loadMoreEnabled,
        onLoadMore = {
            onLoadMore.invoke()
        }
    ) {

        // spacedBy(20.dp) puts 20dp only between consecutive items, with none before the first or
        // after the last.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // No key is given, so each item is identified by its position in siteMsgList.
            itemsIndexed(
                items = siteMsgList
            ) { index, item ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = 25.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null or non-positive createTime skips both the timestamp and its spacer.
                    // For example, createTime = 0 shows only the card, while a positive
                    // millisecond value is formatted by DateUtils.simpleTime.
                    if ((item.createTime ?: 0L) > 0L) {
                        BaseTextComponent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                            text = DateUtils.simpleTime(item.createTime ?: System.currentTimeMillis()),
                            color = Color(0xFF94999F),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        // This 20dp gap separates the timestamp from the card and exists only when
                        // the timestamp is shown.
                        Spacer(modifier = Modifier.height(20.dp))
                    }

                    // background is applied before padding, so the white 12dp-rounded fill also
                    // covers the 14dp inner padding around the texts.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                            .padding(14.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null title or content is shown as empty text, so the card keeps the
                        // same structure for every message.
                        BaseTextComponent(
                            text = item.title ?: "",
                            color = Color(0xFF18191D),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        BaseTextComponent(
                            text = item.content ?:"",
                            color = Color(0xFF61666C),
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }

        // The placeholder is placed after the LazyColumn inside the refresh content, so
        // pull-to-refresh still applies while the list is empty.
        if (siteMsgList.isEmpty()) {
            EmptyComponent(
                modifier = Modifier.fillMaxSize(),
                text = "暂无消息\n快来创作你的第一条视频吧！",
                icon = R.mipmap.ic_message_empty,
                btnText = "去创作",
                onBtnClick = {
                    onEmptyClick.invoke()
                }
            )
        }
    }
}

/**
 * The two sample items differ only in read, which this component does not display. Their titles
 * are null, so each card shows its content under an empty title line.
 */
@Preview
@Composable
fun SiteMsgComponentPreview() {
    SiteMsgComponent(
        refreshState = rememberUltraSwipeRefreshState(),
        siteMsgList = mutableListOf(
            SiteMsgItemBean(
                content = "您的会员已到期，会员专属权益现已暂停使用。为避免影响您的正常体验，建议您尽快完成续费，续费成功后即可继续使用相关会员服务。",
                createTime = System.currentTimeMillis(),
                read = 1
            ),
            SiteMsgItemBean(
                content = "您的会员已到期，会员专属权益现已暂停使用。为避免影响您的正常体验，建议您尽快完成续费，续费成功后即可继续使用相关会员服务。",
                createTime = System.currentTimeMillis(),
                read = 0
            )
        ),
        loadMoreEnabled = true,
        onRefresh = {},
        onLoadMore = {},
        onEmptyClick = {}
    )
}
