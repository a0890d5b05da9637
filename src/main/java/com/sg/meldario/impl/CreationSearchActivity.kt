/*
 * Builds a search screen for creations with a back button, a text field, a search button and a
 * paged grid of results backed by CreationSearchViewModel. The typed text lives only in composable
 * state. Search, refresh and retry pass it to searchCreationList with 1, load-more passes it with
 * 2, and the view model's creationAllDataList flow feeds the grid. onCreate runs an empty-text
 * search with 1 and subscribes to like-count and browse-count events. Each event's pair goes to
 * updateVideoInfo, so shown items can change without a new search. Tapping an item opens the video
 * detail page with the current list and page.
 */
package com.sg.meldario.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.zalroren.R
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.BrowseDataBean
import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationClassicItemBean
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.LikeDataBean
import com.sg.meldario.api.bean.VideoRatioBean
import com.sg.meldario.api.navigateToVideoDescPage
import com.sg.meldario.impl.component.CreationGridList
import com.sg.meldario.impl.vm.CreationSearchViewModel
import com.sg.welrovan.api.launcherProvider
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.hideSoftKeyboard

/**
 * Top-level hint composable for a search field, drawing the prompt in a palette grey at 14.sp with
 * a line height equal to the font size.
 */
val creationSearchHintLambda: @Composable () -> Unit = @Composable {
    BaseTextComponent(
        text = "请输入搜索内容",
        color = colorResource(id = R.color.color_FFA9AFB5),
        fontSize = 14.sp,
        lineHeight = 14.sp
    )
}

class CreationSearchActivity : BaseActivity() {
    /**
     * Scoped to this activity, so search results and page state held in the view model outlive
     * recompositions.
     */
    val viewModel by viewModels<CreationSearchViewModel>()

    @Composable
    override fun ActivityRootComponent() {
        // Kept as a State object instead of a delegate, so reads below go through .value; every
        // emission from the view model recomposes the grid.
        val creationAllDataList = viewModel.creationAllDataList.collectAsState()
        // remember keeps the typed text across recompositions only; it is not saved, so a
        // recreated activity starts with empty text.
        var searchText by remember { mutableStateOf("") }
        // The videoRatio config is read once and reused on later recompositions; it is null when
        // launcherProvider is null.
        val ratioList = remember {
            launcherProvider?.getConfigValues(
                "videoRatio", object : TypeToken<List<VideoRatioBean>>() {}
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0D0D0D))
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //标题区域
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_back_three),
                        contentDescription = null,
                        modifier = Modifier
                            .size(25.dp)
                            .antiShakeClickable {
                                // The soft keyboard is dismissed while the activity's window still
                                // exists, then the screen finishes.
                                hideSoftKeyboard(this@CreationSearchActivity)
                                finish()
                            },
                        contentScale = ContentScale.FillBounds
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // weight(1f) gives the field all row width left between the back button and
                    // the search button. Both border colours are transparent, so only the clipped
                    // rounded dark background shows. Typing changes only searchText; nothing is
                    // sent to the view model per keystroke.
                    OutlinedTextField(
                        value = searchText,
                        onValueChange = {
                            searchText = it
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0xFF262626)),
                        textStyle = TextStyle(Color.White, fontSize = 14.sp),
                        placeholder = {
                            BaseTextComponent(
                                text = "请输入搜索内容",
                                color = Color.Gray,
                                fontSize = 14.sp
                            )
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent,
                        ),
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0xFFC8FF00))
                            .padding(horizontal = 19.dp)
                            .antiShakeClickable {
                                // Each tap sends the current text with 1. Empty text repeats the
                                // same query that onCreate starts with.
                                viewModel.searchCreationList(searchText, 1)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        BaseTextComponent(
                            text = "搜索",
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                //视频列表
                CreationGridList(
                    videoRatioList = ratioList,
                    classicMapListData = creationAllDataList.value,
                    isShowDelete = false,
                    getEmptyCreation = { "暂无数据" to "重新加载" },
                    onLoadMore = {
                        viewModel.searchCreationList(searchText, 2)
                    },
                    onRefresh = {
                        viewModel.searchCreationList(searchText, 1)
                    },
                    creationItemClickCallBack = {
                        val classicId = it.category_id?.toIntOrNull()
                        if (classicId != null) {
                            val classicBean = CreationClassicItemBean(classicId)
                            val listData = creationAllDataList.value
                            // The detail page receives the tapped item, the list the grid is
                            // showing and its currPage. The page falls back to 1 when the list
                            // data is null.
                            navigateToVideoDescPage(
                                this@CreationSearchActivity, classicBean, it, listData?.list, listData?.currPage ?: 1
                            )
                        } else ToastUtils.toast("数据异常")
                    },
                ) {
                    // This trailing lambda reruns the search with the current text and 1.
                    viewModel.searchCreationList(searchText, 1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initial query uses empty text, so results appear before anything is typed.
        viewModel.searchCreationList("", 1)
        //点赞数量改变
        LiveEventBus.get<Pair<String, LikeDataBean>>("key_video_like_info_change").observe(this) {
            viewModel.updateVideoInfo(it.first, it.second)
        }
        //浏览数量改变
        LiveEventBus.get<Pair<String, BrowseDataBean>>("key_video_browse_info_change")
            .observe(this) {
                // Browse-count changes take the same path through updateVideoInfo, carrying a
                // BrowseDataBean instead of like data.
                viewModel.updateVideoInfo(it.first, it.second)
            }
    }
}
