/*
 * Shows a modal bottom sheet where the user picks one entry from a list of error options and
 * submits it. The chosen row is tracked as an index held in remembered state. Tapping a row
 * changes that index, and the recomposition that follows highlights that row with a border and a
 * tinted shadow. The submit button looks up the item at the current index and passes it to the
 * callback. The close icon and the sheet's own dismiss request both call onDismiss, but submitting
 * does not call it.
 */
package com.sg.selnedor.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.selnedor.api.bean.VideoErrorEnum
import com.sg.selnedor.api.bean.VideoErrorItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

/**
 * A null list draws no option rows, and tapping submit then does nothing because the lookup yields
 * null. onDismiss defaults to a no-op, so callers that leave it out get a sheet that this code
 * never closes itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoErrorComponent(
    list: List<VideoErrorItemBean>?,
    submitVideoErrorCallBack: (VideoErrorItemBean) -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Starting at 0 means the first item is preselected, so submit works without a tap. remember
    // keeps the index across recompositions but not after the sheet leaves composition, so
    // reopening it starts again at 0.
    var selectIndex by remember { mutableIntStateOf(0) }
    // With skipPartiallyExpanded set to false the sheet may rest half-expanded. The empty
    // dragHandle lambda replaces the default handle with nothing.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        dragHandle = {}
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFF1A1A28))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BaseTextComponent(
                    text = "",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // The weighted spacer takes all free width, pushing the close icon to the far edge
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    modifier = Modifier
                        .size(34.dp)
                        .antiShakeClickable {
                            // This calls the same callback as a swipe-down or outside-tap
                            // dismissal, so callers handle both paths in one place.
                            onDismiss()
                        },
                    painter = painterResource(R.mipmap.ic_close_three),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
            }


            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .background(Color(0xFF1A1A28), RoundedCornerShape(15.dp))
                    .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(15.dp))
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each row's position in the list is its selection key. With two items, tapping
                // the second sets the index to 1 and only that row is drawn highlighted.
                list?.forEachIndexed { index, item ->
                    val isSelect = index == selectIndex
                    // Unselected rows get a transparent shadow color, so only the selected row
                    // shows a visible glow. Only the colors change with selection, so the layout
                    // stays the same.
                    BaseTextComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .dropShadow(
                                shape = RectangleShape,
                                shadow = Shadow(
                                    radius = 10.dp,
                                    color = if (isSelect) Color(0xFFC8FF00) else Color.Transparent,
                                    alpha = 0.3f
                                )
                            )
                            .border(
                                width = 1.dp,
                                color = if (isSelect) Color(0xFFC8FF00) else Color(0xFF2C2C2F),
                                shape = RoundedCornerShape(10.dp)
                            )
                            .background(Color(0xFF1A1A28), RoundedCornerShape(15.dp))
                            .padding(horizontal = 30.dp, vertical = 10.dp)
                            .antiShakeClickable {
                                // Writing the state triggers recomposition: the old row loses its
                                // highlight and this row gains it.
                                selectIndex = index
                            },
                        text = item.name.orEmpty(),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            Spacer(Modifier.height(10.dp))
            BaseTextComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF212121), RoundedCornerShape(35.dp))
                    .padding(horizontal = 30.dp, vertical = 10.dp)
                    .antiShakeClickable {
                        // getOrNull returns null for an index beyond the list, for example index 0
                        // on an empty list, so no callback fires instead of throwing.
                        list?.getOrNull(selectIndex)?.let {
                            submitVideoErrorCallBack.invoke(it)
                        }
                    },
                text = "提交",
                color = Color(0xFFC8FF00),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}


/**
 * Renders the sheet in the IDE preview with two sample items, each carrying a different
 * VideoErrorEnum type.
 */
@Composable
@Preview
fun VideoErrorComponentPreview() {
    val list = listOf(
        VideoErrorItemBean(
            name = "重新生成", type = VideoErrorEnum.REGENERATE_VIDEO
        )
        ,
        VideoErrorItemBean(
            name = "返回首页", type = VideoErrorEnum.BACK_HOME
        ))
    // The preview uses the default no-op onDismiss, and its submit callback ignores the item.
    VideoErrorComponent(
        list = list,
        submitVideoErrorCallBack = {}
    )
}
