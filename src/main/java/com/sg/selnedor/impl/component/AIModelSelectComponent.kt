/*
 * Shows a full-height bottom sheet listing the models in aiModelList so the user can pick one. The
 * current selection comes from the caller: the row whose key equals bean's key gets a black
 * background, lime-coloured name text and a check image. Tapping a row only passes that item to
 * aiModelSelectClick, so the caller must update bean or close the sheet itself. Both the close
 * icon and the sheet's own dismiss request go to onDismiss.
 */
package com.sg.selnedor.impl.component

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

/**
 * The caller owns the selection state. A null bean, or a bean whose key matches no entry, leaves
 * every row unhighlighted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AIModelSelectComponent(
    bean: AIModelBean?,
    aiModelList: List<AIModelBean>,
    aiModelSelectClick: (model: AIModelBean) -> Unit,
    onDismiss: () -> Unit
) {

    // skipPartiallyExpanded = true opens the sheet straight to full height with no half-open stop.
    // The empty dragHandle lambda draws no handle. onDismissRequest fires when the user swipes the
    // sheet down or taps the scrim.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        dragHandle = {}
    ) {

        // Only the top corners are rounded (28.dp) because the bottom edge sits on the screen
        // edge. The 20.dp padding applies to the title row and the list alike.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0xFF1A1A1D),
                    shape = RoundedCornerShape(
                        topStart = 28.dp,
                        topEnd = 28.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                BaseTextComponent(
                    text = "模型选择",
                    fontColor = Color.White,
                    fontSize = 18.sp
                )

                // The weighted spacer takes all free width, which pushes the close icon to the far
                // right. Because of this, the row's Center arrangement has no visible effect.
                Spacer(modifier = Modifier.weight(1f))

                // The close icon uses the same onDismiss callback as a swipe-down, so both ways of
                // closing reach the caller through one path.
                Image(
                    painter = painterResource(R.mipmap.ic_close4),
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .antiShakeClickable(onClick = {
                            onDismiss()
                        })
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Index of the model whose key matches the current selection, or -1 if none.
            val selectedIndex = remember(bean, aiModelList) {
                // If bean is null, the let block is skipped and the result is -1. If several
                // entries share the bean's key, indexOfFirst returns only the first, so only that
                // row is highlighted.
                bean?.let {
                    aiModelList.indexOfFirst { item -> item.key == bean.key }
                } ?: -1
            }

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {

                // No key is given to itemsIndexed, so rows are identified by position. The
                // highlight is an index comparison: with selectedIndex 1, only the second row gets
                // the black background, lime name and check image. A tap calls
                // aiModelSelectClick(item) even on the row that is already selected.
                itemsIndexed(
                    items = aiModelList,
                    itemContent = { index, item ->
                        val isSelected = selectedIndex == index
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(80.dp)
                                .background(
                                    color = if (isSelected) Color.Black else Color.Transparent,
                                    shape = RoundedCornerShape(20.dp)
                                )
                                .antiShakeClickable(onClick = {
                                    aiModelSelectClick(item)
                                }),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // A null name shows as an empty string. weight(1f) lets the
                                    // name fill the row's spare width so the check image stays at
                                    // the right end.
                                    BaseTextComponent(
                                        text = item.name ?: "",
                                        modifier = Modifier.weight(1f),
                                        fontColor = if (isSelected) Color(0xFFC8FF00) else Color(
                                            0xFF9C9C9C
                                        ),
                                        fontSize = 15.sp
                                    )

                                    // The check image is drawn only for the selected row, so other
                                    // rows give their whole width to the name.
                                    if (isSelected) {
                                        Image(
                                            painter = painterResource(R.mipmap.ic_ai_model_select),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(width = 19.dp, height = 12.dp)
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.height(5.dp))

                                // The description is always grey whatever the selection, and a
                                // null value shows as an empty string.
                                BaseTextComponent(
                                    text = item.description ?: "",
                                    fontColor = Color(0xFF9C9C9C),
                                    fontSize = 11.sp
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}


/**
 * The preview's bean is built only with a name, but rows are matched by key. Which row is
 * highlighted therefore depends on the keys the AIModelBean constructor assigns, not on "Model 2".
 */
@Preview
@Composable
fun AIModelSelectComponentPreview() {
    val aiModelBean = AIModelBean(
        name = "Model 2"
    )
    val aiModelList = listOf(
        AIModelBean(name = "Model 1"),
        AIModelBean(name = "Model 2"),
        AIModelBean(name = "Model 3")
    )
    // The no-op callbacks mean taps and dismissal do nothing in the preview.
    AIModelSelectComponent(
        bean = aiModelBean,
        aiModelList = aiModelList,
        aiModelSelectClick = {},
        onDismiss = {}
    )
}
