/*
 * Shows a modal bottom sheet where the user picks one item from a list and then submits.
 * NotSatisfiedComponent holds the sheet state and the current selection, and passes both to
 * NotSatisfiedSheetContent, which draws a title row, one bordered row per item and a submit
 * button. A tap on an item updates the local selection first and then reports the item through
 * clickCallBack. The submit button calls submitCallBack with no argument, so a caller that needs
 * the chosen item has to keep the last one it received. Both a dismiss request from the sheet and
 * the close icon end in onDismiss.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import com.sg.selnedor.api.bean.NotSatisfiedEnum
import com.sg.selnedor.api.bean.NotSatisfiedItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotSatisfiedComponent(
    defaultSelected: NotSatisfiedItemBean?,
    list: List<NotSatisfiedItemBean>?,
    clickCallBack: (NotSatisfiedItemBean) -> Unit,
    submitCallBack: () -> Unit,
    onDismiss: () -> Unit = { }
) {
    // Keyed on defaultSelected, so the selection restarts from the new default whenever the caller
    // passes a value not equal to the previous one; otherwise taps survive recomposition.
    val (selectedBean, setSelected) = remember(defaultSelected) {
        mutableStateOf(defaultSelected)
    }
    // With partial expansion skipped, the sheet opens straight to full height and has no half-open
    // resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)


    // The empty dragHandle lambda replaces the default handle, so no drag bar is drawn above the
    // content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = { },
    ) {
        // onDismiss doubles as onCancel, so the close icon and a dismiss request from the sheet
        // reach the same callback.
        NotSatisfiedSheetContent(
            list = list,
            onItemSelected = clickCallBack,
            onCancel = onDismiss,
            onConfirm = submitCallBack,
            selectedBean = selectedBean,
            setSelectedBean = setSelected
        )
    }
}

@Composable
private fun NotSatisfiedSheetContent(
    list: List<NotSatisfiedItemBean>?,
    onItemSelected: (NotSatisfiedItemBean) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    selectedBean: NotSatisfiedItemBean?,
    setSelectedBean: (NotSatisfiedItemBean?) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFF1A1A28))
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BaseTextComponent("不满意的原因", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // The weight takes all spare width, which pushes the close icon to the right edge of
            // the title row.
            Spacer(modifier = Modifier.weight(1.0f))
            Image(
                painter = painterResource(R.mipmap.ic_close_three),
                contentDescription = null,
                modifier = Modifier.size(34.dp).antiShakeClickable {
                    onCancel()
                },
                contentScale = ContentScale.FillBounds
            )
        }
        Column(
            modifier = Modifier.padding(top = 20.dp).fillMaxWidth()
                .background(Color(0xFF1A1A28), RoundedCornerShape(15.dp))
                .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(15.dp))
                .padding(horizontal = 30.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null list draws no rows and leaves only the empty bordered box; a null name shows
            // as empty text.
            list?.forEach { item ->
                val isSelected = selectedBean?.type == item.type
                BaseTextComponent(
                    text = item.name ?: "",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.fillMaxWidth()
                        .dropShadow(
                            RectangleShape,
                            Shadow(10.dp, if (isSelected) Color(0xFFC8FF00) else Color.Transparent, alpha = 0.3f)
                        )
                        .border(
                            1.dp,
                            if (isSelected) Color(0xFFC8FF00) else Color(0xFF2C2C2F),
                            RoundedCornerShape(10.dp)
                        )
                        .background(Color(0xFF1A1A28), RoundedCornerShape(15.dp))
                        .padding(horizontal = 30.dp, vertical = 10.dp).antiShakeClickable {
                            // The local state is set before the callback, so the highlight moves
                            // even if the caller does nothing with the click.
                            setSelectedBean(item)
                            onItemSelected(item)
                        })
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        BaseTextComponent(
            "提交", color = Color(0xFFC8FF00), fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
                .background(Color(0xFF212121), RoundedCornerShape(35.dp))
                .padding(horizontal = 30.dp, vertical = 10.dp)
                .antiShakeClickable {
                    // No item is handed over here, and the button still fires when nothing is
                    // selected.
                    onConfirm()
                },
        )
    }
}

@Preview
@Composable
fun NotSatisfiedComponentPreview() {
    // The three sample items have distinct types. The default below matches the first item by
    // type, so the first row starts highlighted.
    val list = listOf(
        NotSatisfiedItemBean("对故事剧本不满意", NotSatisfiedEnum.SCRIPT_NOT_SATISFIED),
        NotSatisfiedItemBean("对生成的视频不满意", NotSatisfiedEnum.VIDEO_NOT_SATISFIED),
        NotSatisfiedItemBean("都不满意", NotSatisfiedEnum.ALL_NOT_SATISFIED)
    )
    NotSatisfiedComponent(
        defaultSelected = NotSatisfiedItemBean("对故事剧本不满意", NotSatisfiedEnum.SCRIPT_NOT_SATISFIED),
        list = list,
        clickCallBack = {
        },
        submitCallBack = {
        }
    )
}
