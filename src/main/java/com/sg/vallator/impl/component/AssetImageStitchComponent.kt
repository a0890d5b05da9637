/*
 * Builds a Compose screen where a user fills a two-by-two grid of image slots and submits them as
 * one group. The caller owns the slot list and every action: each tap is reported back through a
 * callback, with the slot index where a slot is involved, and the screen redraws from whatever
 * list it is given next. Each render counts the non-null slots, and that count feeds both the
 * counter text and whether the bottom button is active. StitchSlotItem draws one slot: an add icon
 * when it is empty, or the image, its name and a delete icon when it is filled.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.sg.vallator.api.bean.AssetItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R

/**
 * Used only by the submit rule and the counter text. The grid below hard-codes two rows of two
 * indices, so changing this value does not change how many slots are drawn.
 */
private const val STITCH_SLOT_COUNT = 4

@Composable
fun AssetImageStitchComponent(
    imageSlots: List<AssetItemBean?>,
    cancelCallback: () -> Unit,
    onAddClick: (Int) -> Unit,
    onDeleteClick: (Int) -> Unit,
    onItemClick: (Int) -> Unit,
    submitCallback: () -> Unit
) {
    // Counts every non-null entry in the list, whatever its position. For example, [null, a, b,
    // null] gives 2, so submitting is allowed, while [a, null, null, null] gives 1, so it is not.
    val uploadedCount = imageSlots.count { it != null }
    // Submitting is only allowed with an even number of images (2 or all 4 slots)
    val canSubmit = uploadedCount == 2 || uploadedCount == STITCH_SLOT_COUNT
    // Box children stack in order, so the button declared after the Column is drawn on top of it.
    // Aligned to the bottom, the button stays fixed while the Column scrolls underneath.
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .background(androidx.compose.ui.graphics.Color.White)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The cancel text is passed as the left content, and the second argument is an empty
            // lambda.
            AssetTopBar(
                leftComponent = {
                    BaseTextComponent(
                        modifier = androidx.compose.ui.Modifier
                            .align(Alignment.Start)
                            .antiShakeClickable { cancelCallback.invoke() },
                        text = "取消",
                        fontSize = 19.sp,
                        color = androidx.compose.ui.graphics.Color(0xFF666666)
                    )
                },
                {}
            )
            Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_asset_hint),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.padding(top = 3.dp)
                )
                BaseTextComponent(
                    text = "图片上传：根据上传的图片要求10MB以内，只能上传选择一张图片，或截图粘贴，选择的图片必须风格一致",
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Light,
                    color = androidx.compose.ui.graphics.Color(0xFFA4A2A3),
                    fontSize = 13.sp
                )
            }
            Spacer(modifier = androidx.compose.ui.Modifier.height(20.dp))
            // The column's 10dp spacing between rows matches the 10dp spacing inside each row, so
            // the gaps in the grid are even.
            Column(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each rowStart produces one row. A value of 0 yields slots 0 and 1, and a value
                // of 2 yields slots 2 and 3.
                for (rowStart in listOf(0, 2)) {
                    Row(
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The index is captured in each lambda, so every callback reports its own
                        // slot position. getOrNull turns a list shorter than four into empty add
                        // slots instead of throwing.
                        listOf(rowStart, rowStart + 1).forEach { index ->
                            StitchSlotItem(
                                modifier = androidx.compose.ui.Modifier.weight(1f),
                                bean = imageSlots.getOrNull(index),
                                onAddClick = { onAddClick.invoke(index) },
                                onDeleteClick = { onDeleteClick.invoke(index) },
                                onItemClick = { onItemClick.invoke(index) }
                            )
                        }
                    }
                }
            }
            Spacer(modifier = androidx.compose.ui.Modifier.height(13.dp))
            BaseTextComponent(
                text = "图组上传首张后必须凑双数（${uploadedCount}/${STITCH_SLOT_COUNT}）",
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                color = androidx.compose.ui.graphics.Color(0xFFFF0000),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = androidx.compose.ui.Modifier.height(3.dp))
            BaseTextComponent(
                text = "图组只能从资产库上传 不需要资产分类\n组合的图里一定要有分镜图 分镜+任意",
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                color = androidx.compose.ui.graphics.Color(0xFFFF0000),
                fontSize = 13.sp
            )
            // Adds trailing room below the last text inside the scrolling content.
            Spacer(modifier = androidx.compose.ui.Modifier.height(40.dp))
        }
        // The background colour, the click's enabled argument and the label colour below all read
        // the same canSubmit flag, so they change together.
        Box(
            modifier = androidx.compose.ui.Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
                .fillMaxWidth()
                .height(52.dp)
                .background(
                    color = if (canSubmit) {
                        androidx.compose.ui.graphics.Color(0xFF000000)
                    } else {
                        androidx.compose.ui.graphics.Color(0xFFF5F5F5)
                    },
                    shape = RoundedCornerShape(26.dp)
                )
                .antiShakeClickable(enabled = canSubmit) { submitCallback.invoke() },
            contentAlignment = Alignment.Center
        ) {
            BaseTextComponent(
                text = "开始创建",
                fontSize = 17.sp,
                color = if (canSubmit) {
                    androidx.compose.ui.graphics.Color(0xFFC8FF00)
                } else {
                    androidx.compose.ui.graphics.Color(0xFFBDBFBE)
                },
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

@Preview
@Composable
fun AssetImageStitchComponentPreview() {
    // Slots 1 and 2 are filled, so uploadedCount is 2 and the preview renders the active black
    // button.
    val slots = listOf<AssetItemBean?>(
        null,
        AssetItemBean(name = "场景面板-揽月", url = ""),
        AssetItemBean(name = "场景面板-揽月-2", url = ""),
        null
    )
    AssetImageStitchComponent(
        imageSlots = slots,
        cancelCallback = {},
        onAddClick = {},
        onDeleteClick = {},
        onItemClick = {},
        submitCallback = {}
    )
}

/**
 * Renders one square slot. A null bean means the slot is empty.
 */
@Composable
private fun StitchSlotItem(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    bean: AssetItemBean?,
    onAddClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onItemClick: () -> Unit
) {
    // The same shape is passed to clip before background, so both the grey fill and a loaded image
    // get 20dp rounded corners.
    val slotShape = RoundedCornerShape(20.dp)
    // The caller's modifier, which carries the row weight, is applied first. aspectRatio then sets
    // the height equal to the width that weight produced, which makes each slot square.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(slotShape)
            .background(androidx.compose.ui.graphics.Color(0xFFF0F0F0))
            .antiShakeClickable {
                // One tap target covers the whole slot, and the slot's current state decides which
                // callback runs.
                if (bean == null) onAddClick.invoke() else onItemClick.invoke()
            },
        contentAlignment = Alignment.TopStart
    ) {
        if (bean == null) {
            Image(
                painter = painterResource(id = R.mipmap.ic_asset_add_image),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier
                    .align(Alignment.Center)
            )
        } else {
            // This is drawn first, so the name label and delete icon declared after it appear on
            // top of the cropped image.
            AsyncImage(
                model = loadImageCoil(bean.url),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Box(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(5.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BaseTextComponent(
                    text = bean.name ?: "",
                    color = Color.White,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The icon has its own click handler, so a tap on it is handled as a delete rather
            // than passing to the slot's item click.
            Image(
                painter = painterResource(id = R.mipmap.ic_delete_image),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier
                    .padding(10.dp)
                    .size(30.dp)
                    .align(Alignment.TopEnd)
                    .antiShakeClickable {
                        onDeleteClick.invoke()
                    }
            )
        }
    }
}
