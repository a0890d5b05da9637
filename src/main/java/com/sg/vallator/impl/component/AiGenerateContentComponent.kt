/*
 * Renders the AI generation screen for an asset as a stateless composable: every value shown comes
 * in as a parameter and every user action goes out through a callback. The caller owns all state
 * and must recompose with new arguments before a style, prompt or ratio change appears. The layout
 * stacks a fixed top bar, a scrolling middle section and a generate button below the scroll area.
 * For role assets the middle section first shows a three-column style grid, where the selected
 * style is found by matching titles against bean. The description box grows when images are
 * selected, and the button's look and credit line depend on generateEnabled and creditBean.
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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.sg.vallator.api.bean.AiGenerateRoleStyleBean
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.CreditBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.brisarex.utils.topShadow
import com.sg.zalroren.R
import com.skydoves.balloon.BalloonHost

/**
 * targetName feeds the title and the section labels, while list and bean drive the style grid,
 * which appears only when assetType is ASSET_TYPE_ROLE. Nothing is stored here: onStyleClick,
 * onPromptChange, onRatioChoose and the other callbacks only report the user's choice, and the new
 * value shows after the caller passes it back in.
 */
@Composable
fun AiGenerateContentComponent(
    assetType: AssetType,
    targetName: String,
    hintText: String,
    list: List<AiGenerateRoleStyleBean>?,
    bean: AiGenerateRoleStyleBean?,
    ratioSelectedString: String,
    ratioStringList: List<String>,
    prompt: String,
    selectedImages: List<String>,
    generateEnabled: Boolean,
    creditBean: CreditBean?,
    onBackClick: () -> Unit,
    onStyleClick: (AiGenerateRoleStyleBean) -> Unit,
    onPromptChange: (String) -> Unit,
    onPictureDelete: (String) -> Unit,
    onPictureSelectorClick: () -> Unit,
    onRatioChoose: (String) -> Unit,
    onAiHelpClick: () -> Unit,
    onGenerateClick: () -> Unit,
) {
    // The whole screen sits inside the Balloon library's BalloonHost, which fills the available
    // space, so everything below is composed within that host.
    BalloonHost(modifier = Modifier.fillMaxSize()) {
        // The outer column places the top bar first, the weighted scrolling section second and the
        // button last. Only the middle child has weight(1f), so it takes whatever height the bar
        // and button leave, and the button stays on screen while the middle scrolls.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // AssetTopBar receives two composable slots by position: the back icon first, then the
            // title text.
            AssetTopBar(
                {
                    Image(
                        painter = painterResource(R.mipmap.ic_back_four),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .size(30.dp)
                            .antiShakeClickable {
                                // The back icon only forwards the click, and what happens next is
                                // up to the caller's onBackClick.
                                onBackClick()
                            },
                        contentScale = ContentScale.FillBounds
                    )
                },
                {
                    // The title joins a fixed prefix with targetName, so the same screen fits
                    // whatever asset name the caller passes.
                    BaseTextComponent(
                        text = "AI生成$targetName",
                        fontSize = 18.sp,
                        textColor = Color.White,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            )
            // The black background comes before the horizontal padding, so it spans the full width
            // while the content is inset by 20dp on each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.Black)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(13.dp))
                // The style header and grid render only for role assets; for other types the
                // section starts directly at the description label.
                if (assetType == AssetType.ASSET_TYPE_ROLE) {
                    BaseTextComponent(
                        text = "请选中你感兴趣的${targetName}画风",
                        fontSize = 14.sp,
                        textColor = Color(0xFF999999)
                    )
                    Spacer(modifier = Modifier.height(13.dp))
                    // When list is null the grid is skipped, but the header above and the 20dp
                    // spacer below still render; an empty list gives a Column with no rows.
                    list?.run {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // chunked(3) splits the styles into rows of at most three, so seven
                            // styles give rows of 3, 3 and 1. The lambda parameter named list
                            // shadows the function parameter and refers to the current row only.
                            chunked(3).forEach { list ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    list.forEach {
                                        // Each cell takes weight(1f) of its row, so in a full row
                                        // the three cells share equally the width left after the
                                        // two 20dp gaps.
                                        Column(
                                            modifier = Modifier.weight(1f),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            // aspectRatio(0.7f) sets the cover height to the width
                                            // divided by 0.7, so a cell 100dp wide gets a cover
                                            // about 143dp tall.
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .aspectRatio(0.7f),
                                                contentAlignment = Alignment.TopStart
                                            ) {
                                                AsyncImage(
                                                    model = loadImageCoil(it.cover),
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .fillMaxSize()
                                                        .clip(RoundedCornerShape(33.dp))
                                                        .antiShakeClickable {
                                                            // The whole cover is the tap target, and it passes
                                                            // this row item, not bean, to onStyleClick.
                                                            onStyleClick(it)
                                                        },
                                                    contentScale = ContentScale.Crop
                                                )
                                                // An item counts as selected when its title equals
                                                // bean's title, so items that share that title are
                                                // all marked. The overlay is declared after the
                                                // image inside the same Box, so it draws on top of
                                                // the cover.
                                                if (it.title == bean?.title) {
                                                    // The selection frame is two rings with the cover's
                                                    // 33dp corner radius: an outer 2dp light grey
                                                    // border, then 2dp of padding, then an inner 1dp
                                                    // black border inset inside it.
                                                    Box(
                                                        modifier = Modifier
                                                            .fillMaxSize()
                                                            .background(Color.Transparent)
                                                            .border(
                                                                2.dp,
                                                                Color(0xFFC7C7C7),
                                                                RoundedCornerShape(33.dp)
                                                            )
                                                            .padding(2.dp),
                                                        contentAlignment = Alignment.TopStart
                                                    ) {
                                                        Box(
                                                            modifier = Modifier
                                                                .fillMaxSize()
                                                                .background(Color.Transparent)
                                                                .border(
                                                                    1.dp,
                                                                    Color.Black,
                                                                    RoundedCornerShape(33.dp)
                                                                )
                                                        )
                                                    }
                                                }
                                            }
                                            Spacer(modifier = Modifier.height(5.dp))
                                            // A null title falls back to an empty string.
                                            // Step-based auto size tries sizes from 13sp down to
                                            // 9sp in 1sp steps to fit one line, and the text is
                                            // white for the selected item and translucent white
                                            // otherwise.
                                            BaseTextComponent(
                                                text = it.title ?: "",
                                                fontSize = 13.sp,
                                                maxLines = 1,
                                                autoSize = TextAutoSize.StepBased(9.sp, 13.sp, 1.sp),
                                                textColor = if (it.title == bean?.title) Color.White else Color(
                                                    0x99FFFFFF
                                                )
                                            )
                                        }
                                    }
                                    // Fill the rest of an incomplete row so items keep equal widths
                                    repeat(3 - list.size) {
                                        Spacer(
                                            modifier = Modifier.weight(1f)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
                BaseTextComponent(
                    text = "${targetName}描述",
                    fontSize = 14.sp,
                    textColor = Color(0xFF999999)
                )
                Spacer(modifier = Modifier.height(13.dp))
                // The description box has a fixed height of 348dp when at least one image is
                // selected and 189dp otherwise. Prompt text, selected images and the chosen ratio
                // all come from the caller, and each of the five callbacks is passed through
                // unchanged under the child's own parameter names.
                AIRoleOrSceneDescComponent(
                    hintText = hintText,
                    selectedRatio = ratioSelectedString,
                    ratioList = ratioStringList,
                    value = prompt,
                    selectedImages = selectedImages,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (selectedImages.isNotEmpty()) 348.dp else 189.dp)
                        .background(
                            color = Color(0xFF1A1A1D),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = Color(0xFF2C2C2F),
                            shape = RoundedCornerShape(20.dp)
                        ),
                    onValueChange = onPromptChange,
                    picDeleteCallBack = onPictureDelete,
                    onPictureSelectorClick = onPictureSelectorClick,
                    ratioChoose = onRatioChoose,
                    aiHelpClick = onAiHelpClick
                )
                Spacer(modifier = Modifier.height(5.dp))
            }
            // Generate button; shows the estimated credit cost when enabled
            val creditCount = creditBean?.gen_img_credit ?: 0
            // creditCount falls back to 0 when creditBean is null, which keeps the cost row
            // hidden. The outer padding sits outside the clip and background and gives a 20dp side
            // margin and 30dp above and below. The inner padding sits inside the coloured area and
            // is 12dp while the cost row shows and 15dp otherwise.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 30.dp)
                    .topShadow(color = Color(0x1A000000), blurRadius = 4.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(19.dp))
                    .then(
                        if (generateEnabled) Modifier.background(Color(0xFFC8FF00))
                        else Modifier.background(Color(0xFF8A8A8A))
                    )
                    .padding(vertical = if (generateEnabled && creditCount > 0) 12.dp else 15.dp)
                    .antiShakeClickable(enabled = generateEnabled) {
                        // The click handler receives enabled = generateEnabled, and the grey
                        // background and darker text mark the same disabled state.
                        onGenerateClick.invoke()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BaseTextComponent(
                    text = "开始生成",
                    fontSize = 20.sp,
                    textColor = if (generateEnabled) Color.Black else Color(0xFF434343),
                    fontWeight = FontWeight.SemiBold
                )
                // The cost row appears only when the button is enabled and creditCount is above
                // zero, so a disabled button never shows a cost. In that case creditBean is
                // non-null, so the count interpolated below matches creditCount.
                if (generateEnabled && creditCount > 0) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The cost line is split into three pieces (an opening text with the
                        // count, a 12dp icon and a closing parenthesis) so the icon sits inline
                        // between the number and the bracket.
                        BaseTextComponent(
                            text = "(预计消耗${creditBean?.gen_img_credit}",
                            fontSize = 12.sp,
                            textColor = Color.Black.copy(alpha = 0.7f)
                        )
                        Image(
                            painter = painterResource(R.mipmap.ic_scope_icon),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                        BaseTextComponent(
                            text = ")",
                            fontSize = 12.sp,
                            textColor = Color.Black.copy(alpha = 0.7f)
                        )
                    }
                }
            }
        }
    }
}
/**
 * Preview with two role styles. The selected bean's title matches neither list title exactly, so
 * no cover shows the selection frame, and the long first title exercises the one-line auto size.
 * Two styles make a single row that is padded with one filler spacer.
 */
@Preview
@Composable
fun AiGenerateContentComponentPreview() {
    AiGenerateContentComponent(
        assetType = AssetType.ASSET_TYPE_ROLE,
        targetName = "角色",
        hintText = "你可以填写角色具体形象描述",
        list = listOf(
            AiGenerateRoleStyleBean(cover = "", title = "画风1画风1画风1画风1", content = "画风1画风1画风1画风1"),
            AiGenerateRoleStyleBean(cover = "", title = "画风2", content = "画风2"),
        ),
        bean = AiGenerateRoleStyleBean(cover = "", title = "画风1", content = "画风1画风1画风1画风1"),
        ratioSelectedString = "",
        ratioStringList = listOf("1:1", "9:16"),
        prompt = "",
        selectedImages = listOf(),
        generateEnabled = true,
        creditBean = CreditBean(),
        onBackClick = { },
        onStyleClick = { },
        onPromptChange = { },
        onPictureDelete = { },
        onPictureSelectorClick = { },
        onRatioChoose = { },
        onAiHelpClick = { },
        onGenerateClick = { }
    )
}
