/*
 * Renders a task-center screen in Jetpack Compose: a points header, a day-by-day check-in card and
 * a list of earnable tasks, all inside a pull-to-refresh container that scrolls vertically.
 * TaskCenterComponent is the entry point. It hands the check-in data to SignInComponent, which
 * lays out one SignInCard per entry, and it hands each task to TaskItemComponent. Nothing here
 * fetches or changes data: every tap goes to a callback supplied by the caller, and updated beans
 * must come back in as new parameters. The only local state is the measured width of the points
 * number, which positions the gradient label bar drawn over the header.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.melberio.api.bean.SignInBean
import com.sg.melberio.api.bean.SignInfoTaskBean
import com.sg.melberio.api.bean.TaskBean
import com.sg.melberio.api.bean.TaskCodeEnum
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.PkDashDivider
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.goneZero

/**
 * Draws the gradient pill holding the points icon, the label and the arrow; value is a blank
 * lead-in width placed before the icon. The pill is fully transparent while value is zero, so a
 * call with the default only takes up layout space, and the measured call stays hidden until the
 * first size report arrives.
 */
@Composable
private fun PointsLabelBar(value: Dp = 0.dp) {
    Row(
        modifier = Modifier
            .height(28.dp)
            .offset(y = (-4).dp)
            .alpha(if (value > 0.dp) 1f else 0f)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0x00CDFE4E),
                        Color(0x66CDFE4E),
                        Color(0xB3CDFE4E)
                    )
                ),
                shape = CircleShape
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The lead-in spacer lets the pill start at the left edge of the points number and run
        // behind it, so the icon and label appear right after the digits. For example, a 40 dp
        // wide number gives a 40 dp gradient run before the 2 dp gap and the icon.
        if (value > 0.dp) {
            Spacer(modifier = Modifier.width(value))
        }
        Spacer(modifier = Modifier.width(2.dp))
        Image(
            painter = painterResource(com.sg.zalroren.R.mipmap.ic_point),
            contentDescription = "积分",
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        BaseTextComponent(
            text = "积分",
            fontColor = Color.White,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(2.dp))
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.White
        )
        // The pill's width is the lead-in plus 2 + 24 + 4 + 2 + 14 + 7 = 53 dp of fixed parts,
        // plus the label text.
        Spacer(modifier = Modifier.width(7.dp))
    }
}
/**
 * Draws one day of the check-in strip. It shows a background chosen by isCheckin, a title row, a
 * dashed divider, and a reward row holding either a check mark or the expected reward with an
 * optional boosted badge. index is the entry's position in the list and only feeds the title.
 */
@Composable
private fun SignInCard(index: Int, bean: SignInBean, onSignIn: () -> Unit) {
    val days = listOf("第一天", "第二天", "第三天", "第四天", "第五天", "第六天", "第七天")

    // A null flag counts as "not checked in" and "not today", so only an entry with isToday true
    // and isCheckin not true pulses.
    val isTodayNotSigned = bean.isCheckin != true && bean.isToday == true
    // 今天未签到时卡片做脉冲缩放
    val infiniteTransition = rememberInfiniteTransition(label = "pulse")
    // The transition runs for every card, but its value is applied only when isTodayNotSigned
    // holds. It goes from 1 to 1.15 over 500 ms and back, repeating forever.
    val scale = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.15f,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // scale.value is read inside the graphicsLayer block, so each animation frame
                // updates only the layer transform and does not recompose the card.
                if (isTodayNotSigned) {
                    scaleX = scale.value
                    scaleY = scale.value
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The selected background is used only when isCheckin is exactly true; false or null gets
        // the normal one.
        Image(
            painter = painterResource(
                if (bean.isCheckin == true) com.sg.zalroren.R.mipmap.bg_sign_in_sel else com.sg.zalroren.R.mipmap.bg_sign_in_nor
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp, 3.dp, 0.dp, 0.dp)
                .antiShakeClickable {
                    // Taps on any other day are ignored. The check does not look at isCheckin, so
                    // today's card still calls onSignIn after it has been checked in.
                    if (bean.isToday == true) {
                        onSignIn()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 第一行 (0.4)
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(0.4f),
                contentAlignment = Alignment.Center
            ){
                // "今天" replaces the day name on today's card. Indices past the seven names fall
                // back to a title built from the one-based day number.
                val title = if (bean.isToday == true) "今天" else days.getOrNull(index) ?: "第${index + 1}天"
                BaseTextComponent(
                    text = title,
                    fontColor = Color(0xFF798A00),
                    fontSize = 10.sp,
                    maxLines = 1,
                )
            }
            // 第二行
            Box(modifier = Modifier
                .padding(horizontal = 6.dp)
                .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The dashed rule has no weight, so it takes its own height, and the 0.4 and 0.6
                // weighted rows split the rest of the card's height in a 4:6 ratio.
                PkDashDivider(
                    color = Color(0xFF798A00),
                    thickness = 0.5.dp,
                    dashOn = 1.dp,
                    dashOff = 1.dp,
                    horizontal = true
                )
            }

            // 第三行 (0.6)
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(0.6f),
                contentAlignment = Alignment.Center
            ) {
                // A checked-in day shows only the 32 dp check mark. The reward text and the
                // boosted badge appear only while isCheckin is not true.
                if (bean.isCheckin == true) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ){
                        Image(
                            painter = painterResource(com.sg.zalroren.R.mipmap.ic_sign_in_sel),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp)
                        )
                    }
                } else {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            // Boosted days swap the points icon for ic_good_scope_one. The icon is
                            // lifted 5 dp, and the reward text is pushed down 15 dp, so the text
                            // sits under the icon in the same centered Box.
                            Image(
                                painter = painterResource(
                                    if (bean.isBoostedDay == true) com.sg.zalroren.R.mipmap.ic_good_scope_one else com.sg.zalroren.R.mipmap.ic_point
                                ),
                                contentDescription = "积分",
                                modifier = Modifier
                                    .size(24.dp)
                                    .offset(y = (-5).dp),
                                contentScale = ContentScale.FillBounds
                            )
                            // 两层文字叠加实现描边效果
                            BaseTextComponent(
                                text = "+${bean.todayExpectedReward?.let { it.goneZero() } ?: 0}",
                                modifier = Modifier.padding(top = 15.dp),
                                fontColor = Color(0xFF798A00),
                                autoSize = TextAutoSize.StepBased(8.sp, 16.sp, 1.sp),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                            // This stroked copy must keep the same text, padding, autoSize range
                            // and font settings as the filled copy above. If either copy differs,
                            // its chosen size or position changes and the outline no longer lines
                            // up with the fill. A null todayExpectedReward shows "+0" in both
                            // copies.
                            BaseTextComponent(
                                text = "+${bean.todayExpectedReward?.let { it.goneZero() } ?: 0}",
                                modifier = Modifier.padding(top = 15.dp),
                                fontColor = Color.White,
                                autoSize = TextAutoSize.StepBased(8.sp, 16.sp, 1.sp),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                style = TextStyle(
                                    drawStyle = Stroke(width = 1f, join = StrokeJoin.Round),
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                        }
                        // The badge sits in the outer TopStart Box, so it is pinned to the
                        // top-left corner over the icon instead of following the centered reward
                        // text.
                        if (bean.isBoostedDay == true) {
                            BaseTextComponent(
                                text = "翻倍",
                                modifier = Modifier
                                    .padding(start = 5.dp)
                                    .background(
                                        Color(0xFF798A00),
                                        RoundedCornerShape(50.dp, 5.dp, 0.dp, 50.dp)
                                    )
                                    .padding(horizontal = 3.dp, vertical = 2.dp),
                                fontColor = Color.White,
                                fontSize = 6.sp
                            )
                        }
                    }

                }
            }
        }
    }

}


/**
 * Builds the check-in section: a heading whose leading numeral comes from the number of entries, a
 * line counting checked-in entries, and a row of SignInCard cells that share the width equally.
 * Every card tap calls the same onSignIn, which receives no day index.
 */
@Composable
private fun SignInComponent(bean: SignInfoTaskBean?, onSignIn: () -> Unit) {
    // 下标对应天数
    val images = listOf(
        "", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.padding(15.dp, 16.dp, 0.dp, 0.dp), contentAlignment = Alignment.TopStart) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(com.sg.zalroren.R.mipmap.ic_sign_in_item1),
                contentDescription = null,
            )
            // The inner Box is inset 8 dp right and 5 dp down inside the heading Box, so the title
            // overlaps the lower right of the 20 dp icon drawn before it.
            Box(modifier = Modifier.padding(8.dp, 5.dp, 0.dp, 0.dp), contentAlignment = Alignment.Center) {
                Image(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    painter = painterResource(com.sg.zalroren.R.mipmap.ic_sign_in_item2),
                    contentDescription = null
                )
                // The heading follows the size of checkinInfo, not the number of checked days.
                // Seven entries pick images[7], so the heading starts with "七". A null list gives
                // index 0 and the empty string. More than ten entries fall past the list, and
                // getOrNull also gives an empty string.
                val count = bean?.checkinInfo?.size ?: 0
                val aStr = images.getOrNull(count) ?: ""
                val richText = buildAnnotatedString {
                    append(aStr)
                    // The suffix is set at 20 sp while the numeral keeps the component's 23 sp, so
                    // the numeral stands slightly larger than the rest of the heading.
                    withStyle(style = SpanStyle(fontSize = 20.sp)) {
                        append("日打卡得奖励")
                    }
                }
                BaseTextComponent(
                    text=richText,
                    fontColor= Color(0xFF030303),
                    fontSize= 23.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Bottom,
                            trim = LineHeightStyle.Trim.LastLineBottom
                        )
                    )
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // Counts every entry whose isCheckin is true, wherever it falls in the list. For example,
        // [true, false, true] reports 2 even though the checked days are not adjacent. Null data
        // reports 0.
        val countTime=bean?.checkinInfo?.count { item -> item.isCheckin == true }?:0
        BaseTextComponent(
            text="已连续打卡${countTime}天，明天记得再来哦~",
            modifier = Modifier
                .padding(start = 20.dp),
            fontColor=  Color(0xFF454543),
            fontSize=  12.sp,
        )

        Spacer(Modifier.height(5.dp))
        // weight(1f) gives the card row all the column height left after the heading, the text
        // line, the spacers and the 30 dp bottom spacer, so the cards grow or shrink with the
        // sign-in card box.
        Row(modifier= Modifier
            .fillMaxWidth()
            .padding(start = 13.dp,end=18.dp)
            .weight(1f),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // Each entry gets weight 1f, so n entries split the padded width evenly; seven entries
            // get one-seventh each. A null list leaves the row empty.
            bean?.checkinInfo?.forEachIndexed { index,it ->
                Box(Modifier
                    .fillMaxHeight()
                    .weight(1f),
                ){
                    SignInCard(index,it,onSignIn)
                }
            }
        }
        Spacer(Modifier.height(30.dp))
    }
}


/**
 * Lays out the whole task screen and wires it to the caller. taskRefreshState and onTaskRefresh
 * drive pull-to-refresh, and the load-more handler does nothing. userInfo supplies the points
 * total, and signInInfo supplies both the check-in entries and the task list. The three click
 * callbacks receive, in order, the check-in task code, the tapped TaskBean, and a bare points tap.
 */
@Composable
fun TaskCenterComponent(
    taskRefreshState: UltraSwipeRefreshState,
    userInfo: UserAccountInfoBean?,
    signInInfo: SignInfoTaskBean?,
    signInCallback: (String) -> Unit,
    taskItemClick: (TaskBean) -> Unit,
    pointsClick: () -> Unit,
    onTaskRefresh: () -> Unit
) {
    val density = LocalDensity.current
    // Holds the measured width of the points number in dp. It starts at 0 dp, which keeps the
    // overlay pill invisible until the first measurement.
    var pointsWidth by remember { mutableStateOf(0.dp) }
    UltraSwipeRefresh(
        state=taskRefreshState,
        onRefresh = onTaskRefresh,
        onLoadMore = {},
        modifier = Modifier.fillMaxSize(),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(modifier= Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(18.dp, 0.dp, 30.dp, 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The points block takes whatever width remains after the 129 dp image and
                        // the 18 dp start and 30 dp end padding.
                        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                            Box(modifier = Modifier,  contentAlignment = Alignment.BottomStart) {
                                // Taps anywhere in this row, on the number or on the transparent
                                // PointsLabelBar, call pointsClick. The visible pill is drawn over
                                // this row by the enclosing Box.
                                Row(
                                    modifier = Modifier
                                        .antiShakeClickable {
                                            pointsClick()
                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart){
                                        // 记录积分数字的宽度，供上层标签条留出空位
                                        BaseTextComponent(
                                            text = userInfo?.totalCredit?.let { it.goneZero() } ?: "0",
                                            modifier = Modifier.onSizeChanged {
                                                // onSizeChanged reports pixels, and converting with
                                                // the current density gives dp; for example, 120 px
                                                // at density 3 becomes 40 dp. A new width is
                                                // reported whenever autoSize, which ranges from 48
                                                // down to 10 sp, or a new total changes the text, so
                                                // the pill follows it. A null totalCredit shows "0".
                                                pointsWidth = with(density) { it.width.toDp() }
                                            },
                                            fontColor = Color.White,
                                            autoSize = TextAutoSize.StepBased(10.sp, 48.sp, 1.sp),
                                            fontSize = 48.sp,
                                            fontWeight = FontWeight.Medium,
                                            maxLines = 1,
                                            style = TextStyle(
                                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                                            )
                                        )
                                    }
                                    PointsLabelBar()
                                }
                                // This copy is declared after the row, so it is drawn on top of
                                // it, aligned to the bottom-start corner of the same Box. It is
                                // the only pill the user sees.
                                PointsLabelBar(pointsWidth)
                            }
                        }
                        // The 129 dp image reaches past the sign-in card's 114 dp top padding. The
                        // card is drawn later in the same TopStart Box, so it covers the image's
                        // bottom 15 dp.
                        Image(
                            painter = painterResource(com.sg.zalroren.R.mipmap.ic_task_sign_in),
                            contentDescription = null,
                            modifier = Modifier.size(129.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    //签到
                    Box(
                        modifier = Modifier
                            .padding(top = 114.dp)
                            .fillMaxWidth()
                            .aspectRatio(1.8297873f),
                        contentAlignment = Alignment.Center
                    ) {
                        // The card's height follows its width through the aspect ratio above; for
                        // example, a 360 dp wide card is about 196.7 dp tall. FillBounds stretches
                        // the background to exactly that box.
                        Image(
                            painter = painterResource(com.sg.zalroren.R.mipmap.bg_sign_in_card),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        // A transparent 129 dp by 60 dp tap area at the card's top-end corner, the
                        // same width as the header image. It sends the same code as a card tap,
                        // and a null signInInfo or null code sends an empty string.
                        Box(
                            modifier = Modifier
                                .size(129.dp, 60.dp)
                                .align(Alignment.TopEnd)
                                .antiShakeClickable {
                                    signInCallback(signInInfo?.checkinTaskCode ?: "")
                                }
                        )
                        // Declared after the tap area, so its content draws above it. Card taps
                        // forward the same checkinTaskCode, so the callback cannot tell which day
                        // or which area was tapped.
                        SignInComponent(signInInfo, onSignIn = {
                            signInCallback(signInInfo?.checkinTaskCode ?: "")
                        })
                    }
                }
                Spacer(Modifier.height(14.dp))
                // The white task panel is inset 10 dp on each side. Its rounded corners come only
                // from the background shape, so its children are not clipped to them.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp)
                        .background(Color.White, RoundedCornerShape(20.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // A 40 dp gradient band that fades to transparent, drawn under the title
                        // in the same Box. It uses the panel's 20 dp corner radius so its top
                        // corners match the panel.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            Color(0x80CDF71C),
                                            Color(0x00CDF71C)
                                        )
                                    ),
                                    shape = RoundedCornerShape(20.dp)
                                )
                        )
                        BaseTextComponent(
                            text = "赚更多积分",
                            modifier = Modifier.padding(start = 14.dp, top = 20.dp),
                            fontColor = Color(0xFF080808),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    // Adds one row per task in list order. A null or empty tasks list leaves only
                    // the title.
                    signInInfo?.tasks?.forEach {
                        TaskItemComponent(it, taskItemClick)
                    }
                }
                Spacer(Modifier.height(26.dp))
            }
        }
    )
}

/**
 * Previews the screen with seven check-in entries, three tasks, an empty UserAccountInfoBean and
 * no-op callbacks.
 */
@Composable
@Preview
fun TaskCenterComponentPreview() {
    val taskRefreshState = rememberUltraSwipeRefreshState()
    val userInfo= UserAccountInfoBean()
    // The entries are built positionally, and only the last one differs from the others, in its
    // second and fifth arguments, so the preview shows one card in a different state from the
    // rest.
    val signInBeans = listOf(
        SignInBean(5f, false, false, true, 5f),
        SignInBean(5f, false, false, true, 5f),
        SignInBean(5f, false, false, true, 5f),
        SignInBean(5f, false, false, true, 5f),
        SignInBean(5f, false, false, true, 5f),
        SignInBean(5f, false, false, true, 5f),
        SignInBean(5f, true, false, true, 12345f)
    )
    val listOf1 = signInBeans


    val taskBeans = listOf(
        TaskBean(0, false, 1, 1, false, 50f, TaskCodeEnum.PHONE_BIND, "绑定手机号", "newbie"),
        TaskBean(0, false, 1, 1, false, 50f, TaskCodeEnum.FIRST_VIDEO_GEN, "首次生成视频", "newbie"),
        TaskBean(0, false, 1, 3, false, 50f, TaskCodeEnum.FIRST_VIDEO_GEN, "连续三天发布", "newbie")
    )
    val listOf2 = taskBeans
    val signInInfo = SignInfoTaskBean(checkinInfo = listOf1, tasks = listOf2)
    // After the three state objects, the lambdas map positionally to signInCallback,
    // taskItemClick, pointsClick and onTaskRefresh.
    TaskCenterComponent(
        taskRefreshState,userInfo, signInInfo,
        {},
        {},
        {},
        {}
    )
}

/**
 * Draws one 72 dp task row: a dashed top rule, the task name with optional progress, the reward
 * amount, and an action button whose image, label and colour depend on rewardClaimed and
 * isCompleted. A tap on the button always calls onClick with the bean, whatever its state, so the
 * caller decides what a tap means.
 */
@Composable
private fun TaskItemComponent(bean: TaskBean,onClick: (TaskBean) -> Unit){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PkDashDivider(
            modifier=Modifier
                .fillMaxWidth()
                .padding(start=14.dp,end=14.dp),
            color = Color(0xFF798A00),
            thickness = 1.dp,
            dashOn = 2.dp,
            dashOff = 2.dp,
            horizontal = true
        )

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start=15.dp,end=15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Progress is appended only when progressTarget is above 1. A target of 3 with
                // current 1 gives "连续三天发布 (1/3)". A target of 1 or null shows the name alone, and
                // a null name then shows an empty string.
                BaseTextComponent(
                    text=if ((bean.progressTarget ?: 0) > 1) "${bean.taskName} (${bean.progressCurrent}/${bean.progressTarget})" else bean.taskName ?: "",
                    fontColor= Color(0xFF080808),
                    fontWeight= FontWeight.Medium,
                    fontSize= 14.sp
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(com.sg.zalroren.R.mipmap.ic_point),
                        contentDescription = "积分",
                        modifier = Modifier.size(14.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    // A null rewardCredit shows "+0积分".
                    BaseTextComponent(
                        text="+${bean.rewardCredit?.let { it.goneZero() } ?: 0}积分",
                        fontColor= Color(0xFF798A00),
                        fontWeight= FontWeight.Medium,
                        fontSize= 12.sp
                    )
                }
            }
            // Pushes the 79 dp button to the end of the row, however long the title is.
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .width(79.dp)
                    .antiShakeClickable {
                        onClick(bean)
                    },
                contentAlignment = Alignment.Center
            ){
                // The button image needs rewardClaimed to be exactly false; a null value draws
                // only the label. Within that case, isCompleted false picks ic_task_btn, and true
                // or null picks ic_task_btn2.
                if (bean.rewardClaimed == false){
                    Image(
                        painter = painterResource(
                            if (bean.isCompleted == false){
                                com.sg.zalroren.R.mipmap.ic_task_btn
                            }else{
                                com.sg.zalroren.R.mipmap.ic_task_btn2
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .width(79.dp)
                            .aspectRatio(2.3939395f)
                    )
                }
                // The branches are checked in order, so rewardClaimed true wins over everything
                // and gives "已领取". Otherwise, isCompleted false gives "立即前往". Otherwise,
                // rewardClaimed false gives "领取奖励", for example when the task is completed but
                // unclaimed. rewardClaimed null with isCompleted true or null falls through to the
                // empty label. The colour below follows the same branch order.
                BaseTextComponent(
                    text=when {
                        bean.rewardClaimed == true -> {"已领取"}
                        bean.isCompleted == false -> { "立即前往"}
                        bean.rewardClaimed == false -> { "领取奖励"}
                        else -> {""}
                    },
                    fontColor= when {
                        bean.rewardClaimed == true -> Color(0xFFC2C2C2)
                        bean.isCompleted == false -> Color(0xFF080808)
                        bean.rewardClaimed == false -> Color(0xFFCDF71C)
                        else -> Color(0xFFC2C2C2)
                    },
                    fontWeight= FontWeight.Medium,
                    fontSize= 12.sp
                )
            }
        }
    }
}
