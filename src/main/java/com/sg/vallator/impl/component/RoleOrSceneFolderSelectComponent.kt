/*
 * Shows a bottom sheet for picking one folder from a list of AssetCatalogItemBean entries, and
 * reports the pick only when the 完成 row is tapped. Tapping a row only moves a local selection held
 * in Compose state, which starts from bean. Each row compares its id with that selection to choose
 * the selected or unselected icon. The 完成 row hands the selection to onItemSelect and then calls
 * onDismiss, or shows a toast when nothing is chosen, while the header's 新建文件夹 entry just forwards
 * to onFolderCreateCallback.
 */
package com.sg.vallator.impl.component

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import com.sg.beldelix.ToastUtils

/**
 * bean preselects a folder by id and may be null. onDismiss runs both when the sheet itself is
 * dismissed and after a confirmed pick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoleOrSceneFolderSelectComponent(
    assetCatalogItemBeanList: List<AssetCatalogItemBean>, //场景/目录数据列表
    bean: AssetCatalogItemBean?,
    onDismiss: () -> Unit,
    onItemSelect: (AssetCatalogItemBean) -> Unit,
    onFolderCreateCallback: () -> Unit,
) {
    // remember has no key, so bean seeds the selection only on first composition. A different bean
    // passed in later does not reset it, and the user's tap survives recompositions.
    var selectedItem by remember { mutableStateOf(bean) }
    val sheetShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
    // skipPartiallyExpanded makes the sheet open fully expanded. The empty dragHandle removes the
    // default handle, and the grey bar Box below draws one instead. Closing the sheet this way
    // calls only onDismiss, so no selection is reported.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = sheetShape,
        dragHandle = {}
    ) {
        // The white background repeats the 15dp top corners of sheetShape, so its fill follows the
        // sheet's rounded outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(14.dp))
            //顶上的条
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(42.dp)
                    .height(6.dp)
                    .background(Color(0xFFC8CDD0), RoundedCornerShape(5.dp))
            )

            //选择文件夹
            Spacer(modifier = Modifier.height(30.dp))

            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                BaseTextComponent("选择文件夹", color = Color.Black, fontSize = 15.sp)

                // The weighted spacer takes all free width, which pushes the 新建文件夹 entry to the
                // right edge.
                Spacer(modifier = Modifier.weight(1F))

                //新建文件夹
                Row(
                    modifier = Modifier.antiShakeClickable {

                        // This only forwards the tap: the sheet stays open, and a new folder
                        // appears in the list only if the caller recomposes with a new list.
                        onFolderCreateCallback.invoke()

                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_asset_add_file),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp)
                    )

                    Spacer(modifier = Modifier.width(3.dp))

                    BaseTextComponent("新建文件夹", color = Color.Black, fontSize = 12.sp)
                }

            }//end Row

            //列表
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
            ) {

                // item.id is the lazy key, so ids must be unique, because LazyColumn throws on
                // duplicate keys. The key also keeps each row's state tied to its folder when the
                // list reorders.
                itemsIndexed(
                    assetCatalogItemBeanList,
                    key = { index, item -> item.id }
                ) { index, item ->

                    //item
                    val isItemSelected = selectedItem != null && selectedItem?.id == item.id
                    // A row counts as selected when its id equals the selection's id, so an
                    // equal-id copy also shows as selected. The null check stops a row whose id is
                    // null from matching when nothing is selected.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .antiShakeClickable {

                            // Tapping a row only replaces the selection, so tapping the selected
                            // row again keeps it selected and nothing reaches the caller yet.
                            selectedItem = item
                        },
                        Arrangement.Top,
                        Alignment.Start
                    ) {

                        Spacer(modifier = Modifier.height(20.dp))

                        Row(modifier = Modifier.fillMaxWidth(),
                            Arrangement.Start,
                            Alignment.CenterVertically) {

                            //文件夹名字
                            BaseTextComponent(item.catalogName ?: "",
                                color = Color.Black,
                                fontSize = 15.sp,
                                modifier = Modifier.weight(1f))

                            //选中/未选中   @ic_asset_selected2@  @ic_asset_unselected2@
                            Image(painter = painterResource(id = if (isItemSelected) R.mipmap.ic_asset_selected2 else R.mipmap.ic_asset_unselected2),
                                contentDescription = null,
                                modifier = Modifier.size(25.dp))

                        }

                        Spacer(modifier = Modifier.height(6.dp))
                        //"3个内容 · 公开"
                        val proportion =
                            (item.itemCount ?: 0).toString() + "个内容 · " + if (item.isPublic == 1) "公开" else "私有"
                        // A null itemCount becomes 0, and any isPublic other than 1, null
                        // included, reads 私有. For example, count 3 with isPublic 1 gives "3个内容 ·
                        // 公开", and null with 0 gives "0个内容 · 私有".
                        BaseTextComponent(proportion, color= Color(0xFF3D3D3D), fontSize = 12.sp)

                        Spacer(modifier = Modifier.height(20.dp))

                        // Dividers go only between rows: a single-item list gets none, and the
                        // last row never gets one.
                        if (index != assetCatalogItemBeanList.lastIndex) {
                            //分割线
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(Color(0xFFCCCCCC))
                            )
                        }

                    }//end column    item

                }//end itemsIndexed

            }//end LazyColumn

            // This divider always separates the fixed 300dp list from the 完成 row, even when the
            // list is empty.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFCCCCCC))
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .antiShakeClickable {

                        // onItemSelect runs before onDismiss, so the caller receives the pick
                        // while the sheet is still shown.
                        if (selectedItem != null) {

                            //显示选择结果
                            onItemSelect.invoke(selectedItem!!)

                            //关闭弹窗
                            onDismiss.invoke()

                        } else {

                            // With no selection the sheet stays open and nothing is reported.
                            ToastUtils.toast("请选择文件夹")

                        }

                    },

                contentAlignment = Alignment.Center
            ) {

                BaseTextComponent(text = "完成", color = Color.Black, fontSize = 17.sp)

            }

        }//end Column

    }//end ModalBottomSheet

}//end Composable

@Preview
@Composable
fun RoleOrSceneFolderSelectComponentPreview() {

    // With an empty list the LazyColumn renders a blank 300dp area, and 完成 can only show the
    // toast.
    val fList = emptyList<AssetCatalogItemBean>()

    RoleOrSceneFolderSelectComponent(
        assetCatalogItemBeanList = fList,
        bean = null,
        onDismiss = {

        },
        onItemSelect = {

        },
        onFolderCreateCallback = {

        }
    )

}
