/*
 * Gathers free-text feedback and up to four picked images, then hands both to the caller's
 * callback on submit. FeedBackComponent holds the text, image list and focus flag as remembered
 * state. The system content picker adds one Uri per pick. ImageGrid draws the list, with a delete
 * button on each image and an add tile that opens the picker. Its delete callback writes back into
 * the same list. The submit button passes the current text and a copy of the list to
 * submitClickCallBack.
 */
package com.sg.brivotra.impl.component

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.dashedBorder
import com.sg.zalroren.R
import com.sg.beldelix.VestUtils

@Composable
@Suppress("UNUSED")
fun FeedBackComponent(
    submitClickCallBack: (String, List<Uri>) -> Unit
) {
    // These remembered states survive recomposition but not leaving the composition, so feedback
    // entered is lost if this component is removed.
    var text by remember { mutableStateOf("") }
    // The list is immutable and replaced wholesale on each add or delete, which is what lets
    // Compose see the change and recompose ImageGrid.
    var images by remember { mutableStateOf(listOf<Uri>()) }
    var isTextFieldFocused by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // GetContent returns one Uri per launch, or null when the user backs out of the picker without
    // choosing.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) {
        // The cap of four is enforced here as well as by hiding the add tile. Picking with three
        // images gives four, and a fourth result is dropped. The same Uri can be added twice
        // because nothing checks for duplicates.
        if (null != it && images.size < 4) {
            images = images + it
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        // 框
        Spacer(
            modifier = Modifier
                .height(20.dp)
        )
        Spacer(
            modifier = Modifier
                .height(12.dp)
        )
        // The visible outline comes from the border modifier, whose colour follows
        // isTextFieldFocused. The field's own focused and unfocused outline colours are set
        // transparent so only that border shows.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFFFFFFF))
                .border(1.dp, if (isTextFieldFocused) Color(0xFFCEDFFF) else Color(0xFFE0E0E0), RoundedCornerShape(8.dp))
                .onFocusChanged { focusState ->
                    isTextFieldFocused = focusState.isFocused
                },
            textStyle = TextStyle(
                color = Color(0xFF212121).copy(alpha = 0.7f),
                fontSize = 14.sp
            ),
            placeholder = {
                Text(text = "请输入您的反馈")
            },
            singleLine = false,
            maxLines = 10,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // 已选图片与添加按钮；GetContent 每次选一张
        ImageGrid(images, { launcher.launch("image/*") }, { uri -> images = images - uri })


        // 提交按钮
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )

        Spacer(
            modifier = Modifier
                .weight(1.0f)
        )

        // takeIf gives null when its condition fails, so for a given VestUtils.isSelvaNex() only
        // one of background or textColor is non-null. Height is width / 5.5972223, e.g. 358dp wide
        // gives about 64dp.
        BaseBtnComponent(
            text = "提交",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .aspectRatio(ratio = 5.5972223f)
                .antiShakeClickable {
                    // toMutableList hands the callback a new list, so later changes to images
                    // leave the submitted list as it was.
                    submitClickCallBack.invoke(
                        text,
                        images.toMutableList()
                    )
                },
            fontSize = 20.sp,
            backgroundRes = R.mipmap.bg_btn.takeIf { !VestUtils.isSelvaNex() },
            backgroundColor = Color(0xFF212121).takeIf { VestUtils.isSelvaNex() },
            textColor = Color(0xFFC8FF00)
        )

        Spacer(
            modifier = Modifier
                .height(40.dp)
        )
    }
}

@Preview
@Composable
@Suppress("UNUSED")
fun FeedBackComponentPreview() {
    // The preview supplies a callback that ignores its arguments, so tapping submit in the preview
    // does nothing.
    FeedBackComponent {
        text: String,
        list: List<Uri> ->

    }
}

/**
 * Lays out selected images and the add tile in rows of at most three 100dp cells. With four images
 * there are two rows of three and one, and no add tile. With two images, the add tile sits third
 * in the first row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("UNUSED")
private fun ImageGrid(
    list: List<Uri>,
    onAddClick: () -> Unit,
    onDeleteClick: (Uri) -> Unit
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        maxItemsInEachRow = 3
    ) {
        // 已选图片（使用List实现）
        for (uri in list) {
            Box(modifier = Modifier.size(100.dp).clip(RoundedCornerShape(8.dp)), contentAlignment = Alignment.TopStart) {
                // Coil loads the image from the Uri asynchronously. Crop fills the square and cuts
                // off whatever overflows.
                Image(
                    painter = rememberAsyncImagePainter(uri),
                    contentDescription = "已选图片",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The button has no content, so it shows as a dark translucent circle in the
                // top-right corner. Tapping it passes this cell's Uri to onDeleteClick.
                IconButton(
                    onClick = { onDeleteClick.invoke(uri) },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(24.dp)
                        .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                ) {
                }
            }
        }

        // 添加按钮（控制总数不超过4张）
        if (list.size < 4) {
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFFFFFFF))
                    .dashedBorder(2.dp, Color(0xFFE0E0E0), 6.dp, 4.dp, RoundedCornerShape(8.dp))
                    .antiShakeClickable(onClick = { onAddClick.invoke() }),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Default.Add,
                    contentDescription = "添加图片",
                    modifier = Modifier.size(32.dp),
                    tint = Color(0xFF999999)
                )
            }
        }
    }
}
