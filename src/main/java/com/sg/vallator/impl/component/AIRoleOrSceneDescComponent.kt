/*
 * Renders a card for entering a role or scene description. At the top is an optional horizontal
 * strip of chosen reference images, the text field fills the middle, and a bottom bar holds a
 * reference-image button and a ratio picker. The text, the images and the selected ratio all come
 * in as parameters, and each edit, image deletion or ratio choice goes back out through a
 * callback, so nothing changes on screen until the caller updates its own state and recomposes.
 * The only popup state kept here is the balloon: the ratio button opens it, and tapping a ratio
 * closes it before the choice is reported. When the card leaves composition, it drops focus and
 * hides the keyboard.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.BalloonOverlayShape
import com.skydoves.balloon.balloon
import com.skydoves.balloon.rememberBalloonBuilder
import com.skydoves.balloon.rememberBalloonState
import com.solravia.selvanex.roundedBackground
import com.solravia.selvanex.roundedBorder
import com.solravia.selvanex.roundedCorners
import com.solravia.selvanex.horizontalSpacer

/**
 * Stateless apart from the balloon. selectedRatio is compared by plain equality against each entry
 * of ratioList to mark the current choice, so a null or unlisted selectedRatio leaves every entry
 * unmarked. A null ratioList gives the balloon no content.
 */
@Composable
@Suppress("LongParameterList")
fun AIRoleOrSceneDescComponent(
    hintText: String,
    selectedRatio: String? = null,//选择的比例
    ratioList: List<String>? = null,//比例列表
    value: String = "",
    selectedImages: List<String>,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    picDeleteCallBack: (String) -> Unit,
    onPictureSelectorClick: () -> Unit,
    ratioChoose: (String) -> Unit,
    aiHelpClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The Unit key means the effect runs once per entry into composition. Its onDispose clears
    // focus with force set to true and hides the keyboard, so a focused text field does not keep
    // the keyboard open after the card is removed.
    DisposableEffect(Unit) {
        onDispose {
            // 页面销毁时强制清除焦点
            focusManager.clearFocus(true)
            keyboardController?.hide()
        }
    }
    // The builder is remembered, so the balloon configuration is created once per composition
    // rather than rebuilt on every recomposition. Its width of 176.dp matches the width of the
    // Column inside the balloon content below.
    val state = rememberBalloonState(rememberBalloonBuilder {
        setArrowSize(0.dp)
        setArrowPosition(0.5f)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(176.dp)
        setCornerRadius(12.dp)
        setBackgroundColor(Color(0xFF242426))
        setBalloonAnimation(BalloonAnimation.ELASTIC)
        // The overlay is visible but transparent, so together with setDismissWhenOverlayClicked a
        // tap anywhere outside the popup closes it without dimming the screen.
        setIsVisibleOverlay(true)
        setOverlayColor(Color.Transparent)
        setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
        setOverlayShape(BalloonOverlayShape.RoundRect(12.dp, 12.dp))
        setDismissWhenClicked(true)
        setDismissWhenOverlayClicked(true)
    })
    // The caller's modifier sets the card's size and background. The inner Column splits its
    // height between the optional image strip, the weighted text area and the fixed 41.dp bottom
    // bar plus its padding.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 图片区域
            if (selectedImages.isNotEmpty()) {
                // The strip is only composed when there is at least one image. With an empty list
                // the text field gets that height as well, because its Box carries weight(1f).
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(90.dp),
                    contentPadding = PaddingValues(start = 15.dp, top = 10.dp, end = 15.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Items are keyed by position, not by URL. After a deletion the remaining
                    // images shift one slot, and each slot's request is rebuilt from whatever URL
                    // now sits at that index.
                    items(selectedImages.size) { index ->
                        val imageUrl = selectedImages[index]
                        Box(
                            modifier = Modifier
                                .size(80.dp)
                                .roundedCorners(17f),
                            contentAlignment = Alignment.Center
                        ) {
                            // The image is cropped to fill the 80.dp rounded box, and the delete
                            // icon is drawn on top of it, aligned to the top-right corner.
                            val request = loadImageCoil(imageUrl)
                            AsyncImage(
                                model = request,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                            Image(
                                painterResource(R.mipmap.ic_delete_image),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 2.dp, end = 5.dp)
                                    .size(23.dp)
                                    .align(Alignment.TopEnd)
                                    .antiShakeClickable {
                                        // Only the URL string is passed back, so if the same URL
                                        // appears twice in selectedImages, the caller cannot tell
                                        // which copy was tapped.
                                        picDeleteCallBack(imageUrl)
                                    },
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
            // weight(1f) gives this Box all the height left after the image strip and the bottom
            // bar. The text field inside fills it, so it grows or shrinks with the caller's card
            // height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Both border colors are transparent, so the outlined field shows no outline, and
                // the card's own background shows through the transparent containers. The text
                // stays fully controlled by value and onValueChange.
                OutlinedTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxSize(),
                    textStyle = LocalTextStyle.current.copy(
                        color = Color(0xFFE0E0E0),
                        fontSize = 14.sp
                    ),
                    placeholder = {
                        BaseTextComponent(
                            text = hintText,
                            fontSize = 13.sp,
                            color = Color(0xFF5F5F61)
                        )
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = Color(0xFFB8FF00),
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent
                    )
                )
            }
            // The Spacer with weight(1f) between the two 92.dp buttons pushes them to opposite
            // ends of the bar.
            Row(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp, bottom = 12.dp)
                    .fillMaxWidth()
                    .height(41.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Row(
                    modifier = Modifier
                        .width(92.dp)
                        .fillMaxHeight()
                        .roundedBackground(20f, Color(0xFF242426))
                        .roundedBorder(20f, 1.dp, Color(0xFF2C2C2F))
                        .antiShakeClickable {
                            // The component adds no images itself. It only reports the tap, and
                            // new images appear once the caller passes a longer selectedImages
                            // list.
                            onPictureSelectorClick()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.mipmap.ic_add),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    BaseTextComponent(
                        text = "参考图",
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 15.sp,
                        color = Color.White
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // The balloon is anchored to this ratio button through the balloon(state)
                // modifier, and its content lambda builds the ratio grid shown in the popup.
                Row(
                    modifier = Modifier
                        .width(92.dp)
                        .fillMaxHeight()
                        .roundedBackground(20f, Color(0xFF242426))
                        .roundedBorder(20f, 1.dp, Color(0xFF2C2C2F))
                        .antiShakeClickable {
                            // Opens the popup above the button, shifted by negative x and y
                            // offsets of 20 and 10.
                            state.showAlignTop((-20).dp, (-10).dp)
                        }.balloon(state) {
                            // With a null ratioList, let is skipped and the popup has no content.
                            // An empty list gives the Column no rows.
                            ratioList?.let { ratios ->
                                Column(
                                    modifier = Modifier
                                        .width(176.dp)
                                        .roundedBackground(12f, Color(0xFF242426))
                                        .roundedBorder(12f, 1.dp, Color(0xFF2C2C2F))
                                        .padding(5.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start){
                                    // Ratios are laid out two per row. For the preview's five
                                    // ratios, chunked(2) gives [16:9, 9:16], [1:1, 3:4] and [4:3],
                                    // so three rows of 49.dp each.
                                    val rows = ratios.chunked(2)
                                    rows.forEach { rowItems ->
                                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp),
                                            verticalAlignment = Alignment.Top,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(49.dp)){
                                            rowItems.forEach { item ->
                                                Row(
                                                    modifier = Modifier.fillMaxHeight()
                                                        .weight(1f)
                                                        .roundedBackground(5f, if(item == selectedRatio) Color.Black else Color.Transparent)
                                                        .padding(5.dp)
                                                        .antiShakeClickable {
                                                            // The popup is dismissed before ratioChoose runs, so
                                                            // it is already closing whatever the caller does in
                                                            // response.
                                                            state.dismiss()
                                                            ratioChoose(item)
                                                        },
                                                    horizontalArrangement = Arrangement.Start,
                                                    verticalAlignment = Alignment.CenterVertically
                                                ) {
                                                    // The selected entry gets a black background, a
                                                    // highlighted text color and a tick image. The text
                                                    // takes weight(1f) so the tick stays at the right
                                                    // edge of the cell.
                                                    BaseTextComponent(
                                                        item,
                                                        color = if(item == selectedRatio) Color(0xFFC8FF00) else Color(0xFF9C9C9C),
                                                        fontWeight = FontWeight.SemiBold,
                                                        fontSize = 13.sp,
                                                        modifier = Modifier.weight(1f)
                                                    )
                                                    5.horizontalSpacer(Modifier)
                                                    if (item == selectedRatio) {
                                                        // 显示选中标记
                                                        Image(
                                                            modifier = Modifier.size(width = 10.dp, height = 7.dp),
                                                            painter = painterResource(R.mipmap.ic_ai_model_select),
                                                            contentDescription = null
                                                        )
                                                    }
                                                }
                                            }
                                            // Pads short rows with empty weighted spacers. In the
                                            // five-ratio example, the last row has one item, so
                                            // one Spacer is added and 4:3 takes half the width
                                            // instead of stretching across the full row.
                                            repeat(2-rowItems.size){
                                                Spacer(modifier = Modifier.weight(1f))
                                            }
                                        }
                                    }
                                }
                            }
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When no ratio is selected, Color.Unspecified leaves the icon drawn in its
                    // own colors. Once a ratio is chosen, the icon is tinted to match the
                    // highlighted label.
                    Icon(
                        painterResource(R.mipmap.ic_role_scene_ratio),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if(!selectedRatio.isNullOrEmpty()) Color(0xFFC8FF00) else Color.Unspecified
                    )
                    // isNullOrEmpty smart-casts selectedRatio to a non-null String in the true
                    // branch. This lets the chosen ratio replace the default label without a null
                    // assertion.
                    BaseTextComponent(
                        text = if(!selectedRatio.isNullOrEmpty()) selectedRatio else "比例选择",
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 15.sp,
                        color = if(!selectedRatio.isNullOrEmpty()) Color(0xFFC8FF00) else Color.White
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun AIRoleOrSceneDescComponentPreview() {
    // With an empty selectedImages list the image strip is skipped, so the long sample text fills
    // the remaining 350.dp card height above the bottom bar. The ratio button shows 16:9
    // highlighted, and 16:9 is ticked in the popup grid.
    AIRoleOrSceneDescComponent(
        hintText = "你可以填写角色具体形象描述，如五官、表情、服饰等",
        selectedRatio = "16:9",
        ratioList = listOf("16:9","9:16","1:1","3:4","4:3"),
        modifier = Modifier
            .fillMaxWidth()
            .height(350.dp)
            .roundedBackground(20f, Color(0xFF1A1A1D))
            .roundedBorder(20f, 1.dp, Color(0xFF2C2C2F)),
        value = "超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个超现实幽默萌宠短片：一个",
        onValueChange = {},
        selectedImages = emptyList(),

        picDeleteCallBack = {},
        onPictureSelectorClick =  {},
        ratioChoose = {},
        aiHelpClick = {}
    )
}
