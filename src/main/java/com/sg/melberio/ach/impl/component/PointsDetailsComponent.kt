/*
 * Shows a user's points account and usage history in a single screen-filling column. The top card
 * shows the total with a tappable arrow, then four balance rows, each filled by a small helper
 * that prints one field of the optional account bean or "0". Below it, a weighted white card holds
 * a paged record list fed by the view model's pointsRecordList and hasMoreData state flows, with
 * an empty placeholder drawn over it when the list is empty. A hint line and two half-width
 * buttons close the page, and every tap goes to a callback supplied by the caller.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.melberio.ach.impl.vm.TaskPointsCenterViewModel
import com.sg.melberio.api.bean.RecordBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseItemComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.EmptyComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.goneZero
import com.sg.beldelix.DateUtils

/**
 * 积分详情组件
 * @param bean 账户信息
 * @param viewModel ViewModel
 *
 */
@Composable
fun PointsDetailsComponent(
    bean: UserAccountInfoBean?,
    viewModel: TaskPointsCenterViewModel,
    inviteFriendsCallBack: () -> Unit,
    vipCallBack: () -> Unit,
    pointsExplainClick: () -> Unit
) {
    // The swipe-refresh state is remembered across recompositions, because onLoadMore sets its
    // isLoading flag to true and the view model's completion lambda sets it back to false.
    val state = rememberUltraSwipeRefreshState()
    // 记录列表
    val pointsRecordList = viewModel.pointsRecordList.collectAsState()
    // Collected flows recompose this function whenever the record list or the has-more flag
    // changes; hasMoreData decides below whether load-more is offered at all.
    val hasMoreData = viewModel.hasMoreData.collectAsState()



    // 主页面
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
    ) {

        Spacer(Modifier.height(30.dp))

        // 用户积分信息区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(26.dp)
                )
        ) {

            // 渐变覆盖区域
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        Brush.verticalGradient(listOf(Color(0x80CDF71C), Color(0x00CDF71C))),
                        RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp)
                    )
            )

            // 积分信息内容
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 20.dp)
            ) {

                // Bottom alignment puts the arrow icon on the bottom edge of the large total, and
                // the icon's 8dp bottom padding lifts it toward the text baseline; the whole row,
                // arrow included, fires pointsExplainClick.
                Row(
                    modifier = Modifier.antiShakeClickable {
                        pointsExplainClick()
                    },
                    verticalAlignment = Alignment.Bottom
                ) {
                    // 用户当前积分
                    val creditText = bean?.totalCredit?.goneZero() ?: 0
                    // Builds one string in two sizes: the number takes the component's 38sp size,
                    // and the "  积分" suffix is cut to 16sp by its SpanStyle, so a total shown as
                    // 120 reads "120  积分" with a small unit.
                    val creditString = buildAnnotatedString {
                        append(creditText.toString())
                        withStyle(style = SpanStyle(fontSize = 16.sp)) {
                            append("  积分")
                        }
                    }

                    // Turning off font padding and trimming the last line's bottom removes the
                    // empty space under the 38sp glyphs, so their bottom edge sits on the row's
                    // bottom edge for the alignment above.
                    BaseTextComponent(
                        creditString,
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Bottom,
                                trim = LineHeightStyle.Trim.LastLineBottom
                            )
                        )
                    )

                    // 积分说明链接
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .size(16.dp),
                        tint = Color.Black
                    )
                }

                // 剩余充值积分
                BaseItemComponent(
                    title = "剩余充值积分",
                    color = Color(0xFF696969),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    // The four balance rows differ only in title and in the helper that reads one
                    // bean field; each helper shows "0" when the bean or its field is null.
                    PaidCreditText(bean)
                }
                // 剩余赠送积分
                BaseItemComponent(
                    title = "剩余赠送积分",
                    color = Color(0xFF696969),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    BonusCreditText(bean)
                }
                // 剩余补偿积分
                BaseItemComponent(
                    title = "剩余补偿积分",
                    color = Color(0xFF696969),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    CompensationCreditText(bean)
                }
                // 剩余活动/下发积分
                BaseItemComponent(
                    title = "剩余活动/下发积分",
                    color = Color(0xFF696969),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    RewardCreditText(bean)
                }

            }
        }

        Spacer(Modifier.height(30.dp))

        // 用户积分使用明细-标题
        BaseTextComponent(
            "用量详情",
            modifier = Modifier.padding(start = 15.dp),
            color = Color.White,
            fontSize = 16.sp
        )

        Spacer(Modifier.height(10.dp))

        // 用户积分使用明细-内容
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(26.dp)
                )
        ) {

            // 渐变覆盖区域
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(
                        Brush.verticalGradient(listOf(Color(0x80CDF71C), Color(0x00CDF71C))),
                        RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp)
                    )
            )

            // 积分使用明细
            UltraSwipeRefresh(
                state = state,
                onRefresh = {},
                onLoadMore = {
                    // 加载更多数据
                    state.isLoading = true
                    viewModel.loadMorePointsList {
                        state.isLoading = false
                    }
                },
                modifier = Modifier.fillMaxSize(),
                refreshEnabled = false,
                loadMoreEnabled = hasMoreData.value
            ) {
                PointsRecordList(pointsRecordList)
            }

            // Box draws later children on top, so the empty placeholder covers the refresh area
            // only while the collected list has no records.
            if (pointsRecordList.value.isEmpty()) {
                EmptyComponent(Modifier.fillMaxSize())
            }

        }


        // This block has fixed-height content, and the records card above uses weight(1f), so the
        // card takes whatever height is left and the hint and buttons stay on screen.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(Modifier.height(12.dp))

            // 积分使用提醒
            BaseTextComponent(
                "可查看1个月内用量明细，更新可能有延时",
                color = Color.White,
                fontSize = 14.sp
            )

            Spacer(Modifier.height(12.dp))

            // 底部按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp)
            ) {
                // Both this row and the button below use weight(1f), so after the 14dp spacer they
                // split the remaining width into equal halves.
                Row(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            color = Color(0xFFEBEBEB),
                            shape = RoundedCornerShape(18.dp)
                        )
                        .antiShakeClickable {
                            inviteFriendsCallBack()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // StepBased auto-sizing picks a size from 13sp to 18sp in 1sp steps, so the
                    // label can stay on its single line in the half-width button.
                    BaseTextComponent(
                        "邀请好友得积分",
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        autoSize = TextAutoSize.StepBased(13.sp, 18.sp, 1.sp)
                    )
                }
                Spacer(Modifier.width(14.dp))
                // This button gets the same height, weight and 18dp corners as the invite row, so
                // the two match side by side; its tap goes to vipCallBack.
                BaseBtnComponent(
                    "开会员得积分",
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            color = Color(0xFFC8FF00),
                            shape = RoundedCornerShape(18.dp)
                        )
                        .antiShakeClickable {
                            vipCallBack()
                        },
                    textColor = Color.Black,
                    fontSize = 16.sp
                )
            }

            Spacer(Modifier.height(30.dp))

        }

    }


}


/**
 * Reads paidCredit from a possibly null bean; a null bean or null field short-circuits to the "0"
 * fallback, otherwise the value is formatted with goneZero.
 */
@Composable
private fun PaidCreditText(bean: UserAccountInfoBean?) {
    val paidCredit = bean?.paidCredit
    val paidCreditStr = paidCredit?.goneZero() ?: "0"
    BaseTextComponent(
        paidCreditStr,
        color = Color(0xFF696969),
        fontSize = 15.sp
    )
}

/**
 * Same pattern as the paid helper, applied to rewardCredit for the activity/issued balance row.
 */
@Composable
private fun RewardCreditText(bean: UserAccountInfoBean?) {
    val rewardCredit = bean?.rewardCredit
    val rewardCreditStr = rewardCredit?.goneZero() ?: "0"
    BaseTextComponent(
        rewardCreditStr,
        color = Color(0xFF696969),
        fontSize = 15.sp
    )
}

/**
 * Same pattern, applied to compensationCredit for the compensation balance row.
 */
@Composable
private fun CompensationCreditText(bean: UserAccountInfoBean?) {
    val compensationCredit = bean?.compensationCredit
    val compensationCreditStr = compensationCredit?.goneZero() ?: "0"
    BaseTextComponent(
        compensationCreditStr,
        color = Color(0xFF696969),
        fontSize = 15.sp
    )
}

/**
 * Same pattern, applied to bonusCredit for the gifted balance row.
 */
@Composable
private fun BonusCreditText(bean: UserAccountInfoBean?) {
    val bonusCredit = bean?.bonusCredit
    val bonusCreditStr = bonusCredit?.goneZero() ?: "0"
    BaseTextComponent(
        bonusCreditStr,
        color = Color(0xFF696969),
        fontSize = 15.sp
    )
}


/**
 * This is a plain LazyListScope extension rather than a composable, because it runs inside the
 * LazyColumn builder; it reads the State there and emits one card per record, with no key, so rows
 * are identified by position.
 */
private fun LazyListScope.PointsRecordItems(state: State<List<RecordBean>>) {
    val list = state.value
    items(list) { item ->
        PointsItemCard(
            bean = item
        )
    }
}

/**
 * The vertical 18dp padding sits outside the scrolling area, while the horizontal 18dp
 * contentPadding insets the items inside it.
 */
@Composable
private fun PointsRecordList(state: State<List<RecordBean>>) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 18.dp),
        contentPadding = PaddingValues(horizontal = 18.dp)
    ) {
        // The State itself is passed on, so the list value is read inside the lazy builder rather
        // than here.
        PointsRecordItems(state)
    }
}

@Preview
@Composable
fun PointsDetailsComponentPreview() {
    // The preview gets its view model from the default viewModel() provider, passes a bean built
    // with the no-argument constructor, and uses three no-op callbacks.
    val viewModel: TaskPointsCenterViewModel = viewModel()
    val bean = UserAccountInfoBean()
    PointsDetailsComponent(bean, viewModel, {}, {}, {})
}

/**
 * 积分记录列表项
 * @param bean 积分记录（正值显示以 + 开头）
 */
@Composable
private fun PointsItemCard(
    bean: RecordBean
) {
    // Each card stacks a row holding the description and the signed amount above a small
    // timestamp, with 6dp of vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description renders as an empty string, so the row still lays out and the
            // amount stays on the right.
            BaseTextComponent(
                text = bean.description ?: "",
                color = Color.Black,
                fontSize = 16.sp
            )
            // The weighted spacer takes all the free width, pushing the amount to the row's end
            // whatever the description's length.
            Spacer(modifier = Modifier.weight(1f))
            // A null amount counts as 0f, so it gets neither a plus sign nor the dark color.
            val score = bean.amount ?: 0f
            // Only a strictly positive amount gets a "+" prefix. For example, 5f shows as "+" plus
            // its goneZero text, -3f shows its goneZero text unchanged, and null shows "0".
            val scoreText = (bean.amount?.goneZero() ?: "0").let { if (score > 0f) "+$it" else it }
            // This repeats the positive test from the line above: positive amounts are black,
            // while zero, negative and null amounts are gray.
            val scoreColor = if ((bean.amount ?: 0f) > 0f) {
                Color.Black
            } else {
                Color(0xFF9E9E9E)
            }
            BaseTextComponent(
                text = scoreText,
                color = scoreColor,
                fontSize = 17.sp
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // A null createTime is passed to the formatter as 0L; the formatted time uses the
        // "yyyy-MM-dd HH:mm" pattern.
        BaseTextComponent(
            text = DateUtils.dateCover(bean.createTime ?: 0L, "yyyy-MM-dd HH:mm"),
            color = Color(0xFF9E9E9E),
            fontSize = 11.sp
        )
    }
}
