/*
 * Shows a modal bottom sheet that lists AI models and lets the user pick one. The caller supplies
 * the current model, the list and two callbacks. The sheet highlights the entry whose key matches
 * the current model and reports a tapped entry through aiModelSelectClick. The close icon and the
 * sheet's own dismiss request both go through onDismiss. Picking an entry neither moves the
 * highlight nor closes the sheet here, so the caller must pass a new bean or hide the sheet.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AIModelSelectComponent(bean: AIModelBean?, aiModelList: List<AIModelBean>, aiModelSelectClick: (AIModelBean) -> Unit, onDismiss: () -> Unit) {
    // Setting skipPartiallyExpanded to true opens the sheet at full height instead of half height,
    // and the empty dragHandle lambda removes the default handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = {},
    ) {
        // Only the top corners are rounded, so the dark panel follows the top edge of the sheet.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(color = Color(0xFF1A1A1D), shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                BaseTextComponent(
                    text = "模型选择",
                    color = Color.White,
                    fontSize = 18.sp
                )
                // The weighted spacer takes all the free width, which pushes the close icon to the
                // far end even though the row uses centered arrangement.
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(R.mipmap.ic_close4),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).antiShakeClickable {
                        // The close icon uses the same onDismiss callback as a swipe down or a tap
                        // outside, so the caller has one place to handle closing.
                        onDismiss()
                    }
                )
            }
            Spacer(Modifier.height(20.dp))
            // The index is cached until bean or aiModelList changes, and entries are matched by
            // key rather than by object identity. For example, with keys [a, b, c] and a bean with
            // key b, the index is 1. If bean is null or its key is absent, the index is -1 and no
            // row is highlighted. If two entries share a key, only the first is marked.
            val selectIndex = remember(bean, aiModelList) {
                bean?.let { b -> aiModelList.indexOfFirst { it.key == b.key } } ?: -1
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                itemsIndexed(aiModelList) { index, item ->
                    val selected = index == selectIndex
                    val backgroundColor = if (selected) {
                        Color.Black
                    } else {
                        Color.Transparent
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp).background(
                                color = backgroundColor,
                                shape = RoundedCornerShape(20.dp)
                            ).antiShakeClickable {
                                // The tap only reports the item, and the highlight moves only
                                // after the caller recomposes with a new bean.
                                aiModelSelectClick(item)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                                // A null name shows as empty text. The weight keeps the name from
                                // pushing the check icon out of the row.
                                BaseTextComponent(
                                    text = item.name ?: "",
                                    modifier = Modifier.weight(1f),
                                    color = if (selected) Color(0xFFC8FF00) else Color(0xFF9C9C9C),
                                    fontSize = 15.sp
                                )
                                if (selected) {
                                    Image(
                                        painter = painterResource(R.mipmap.ic_ai_model_select),
                                        contentDescription = null,
                                        modifier = Modifier.size(width = 19.dp, height = 12.dp)
                                    )
                                }
                            }
                            Spacer(Modifier.height(5.dp))
                            // A null description also shows as empty text, so the row height stays
                            // fixed at 80dp.
                            BaseTextComponent(
                                text = item.description ?: "",
                                color = Color(0xFF9C9C9C),
                                fontSize = 11.sp
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun AIModelSelectComponentPreview() {
    // The preview passes three default beans and callbacks that do nothing.
    AIModelSelectComponent(
        AIModelBean(),
        listOf(AIModelBean(), AIModelBean(), AIModelBean()),
        {

        },
        {

        }
    )
}

@Composable
internal fun AIModelSelectEmptyLambda() {
}
