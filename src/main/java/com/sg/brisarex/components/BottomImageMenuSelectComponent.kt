/*
 * Shows a modal bottom sheet holding a drawn drag bar and a three-column grid of square tiles, one
 * per given menu entry, each with an icon above its title. Tapping a tile calls onDismiss first
 * and then onItemClick with that tile's entry. Taps outside the sheet or swipes that close it
 * reach the caller only through onDismiss. A preview renders the sheet with five entries and no-op
 * callbacks.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.brisarex.utils.antiShakeClickable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomImageMenuSelectComponent(
    items: List<ImageMenuTypeEnum>,
    onDismiss: () -> Unit,
    onItemClick: (ImageMenuTypeEnum) -> Unit,
) {
    // One radius shared by the sheet shape and the column background, so their rounded top corners
    // match.
    val corner = 20.dp

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = corner, topEnd = corner),
        containerColor = Color.White,
        // the content draws its own drag indicator
        dragHandle = {},
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    RoundedCornerShape(topStart = corner, topEnd = corner)
                )
        ) {
            Spacer(Modifier.height(14.dp))

            // A 42 by 6 dp rounded grey bar, centred horizontally, stands in for the drag handle
            // that was left empty above.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(42.dp)
                    .height(6.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(Color(0xFFC8CDD0))
            )

            Spacer(Modifier.height(35.dp))

            // With Fixed(3), five entries lay out as a row of three and a row of two, with 20 dp
            // gaps between tiles and 20 dp side padding.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Items are looked up by index in the given list, so an empty list leaves an empty
                // grid between the spacers.
                items(items.size) { index ->
                    val item = items[index]
                    Column(
                        modifier = Modifier
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(22.dp))
                            .background(Color(0xFFF4F4F4))
                            .antiShakeClickable {
                                // onDismiss runs before onItemClick, so the caller's dismissal
                                // handling happens before it acts on the chosen entry.
                                onDismiss()
                                onItemClick(item)
                            },
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // A null contentDescription treats the icon as decorative, leaving the
                        // title below to name the tile.
                        Image(
                            painter = painterResource(item.iconResId),
                            contentDescription = null
                        )
                        BaseTextComponent(
                            item.title,
                            color = Color(0xFF1D1D1D),
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // Fixed space below the grid, so the last row does not sit at the sheet's bottom edge.
            Spacer(Modifier.height(40.dp))
        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun BottomImageMenuSelectComponentPreview() {
    // Five entries fill one full row and a second row of two in the three-column grid.
    val list = listOf(
        ImageMenuTypeEnum.MY_ASSETS,
        ImageMenuTypeEnum.CAMERA,
        ImageMenuTypeEnum.IMAGE_GROUP,
        ImageMenuTypeEnum.AI_CREATE,
        ImageMenuTypeEnum.ALBUM_UPLOAD,
    )
    BottomImageMenuSelectComponent(
        items = list,
        onDismiss = {},
        onItemClick = {},
    )
}
