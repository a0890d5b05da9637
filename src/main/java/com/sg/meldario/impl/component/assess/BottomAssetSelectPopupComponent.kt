/*
 * Shows a modal bottom sheet of asset actions: one top row chosen by the asset tab type, a thin
 * divider, then a delete row. Each row forwards its tap to a caller-supplied lambda and never
 * calls onDismiss itself. Only the sheet's own dismiss requests reach onDismiss, so the caller
 * decides whether the sheet stays shown after an action.
 */
package com.sg.meldario.impl.component.assess

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.AssetTabType

/**
 * 底部弹窗组件
 * @param type 资产类型
 * @param editInfoCallback 编辑信息回调
 * @param uploadSameStyleCallback 上传同款回调
 * @param deleteCallback 删除回调
 * @param onDismiss 弹窗关闭回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomAssetSelectPopupComponent(
    type: AssetTabType,
    editInfoCallback:()->Unit,
    uploadSameStyleCallback :()->Unit,
    deleteCallback:()->Unit,
    onDismiss:()->Unit){
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop in between.
    ModalBottomSheet(
        onDismissRequest = {onDismiss()},
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        // 拖动条在内容中自行绘制
        dragHandle = {},
        content = {
            Column(modifier = Modifier.fillMaxWidth().background(color = Color.White)) {
                Spacer(modifier = Modifier.height(14.dp))
                // This grey pill is drawn in place of the default drag handle that the empty
                // dragHandle slot removes. It is only decoration and has no gesture of its own.
                Box(modifier = Modifier.align(Alignment.CenterHorizontally).width(42.dp).height(6.dp).background(color = Color(0xFFC8CDD0), shape = RoundedCornerShape(5.dp)))
                Spacer(modifier = Modifier.height(15.dp))
                // Only ASSET_LIBRARY gets the publish row, and every other tab type gets the edit
                // row. So on the library tab editInfoCallback can never fire, and on any other tab
                // uploadSameStyleCallback can never fire.
                if(type!=AssetTabType.ASSET_LIBRARY) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .antiShakeClickable { editInfoCallback() },
                        contentAlignment = Alignment.Center
                    ) {
                        BaseTextComponent(
                            text = "编辑信息",
                            textColor = Color(0xFF373737),
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }else{
                    // The label here reads as publishing, but the tap goes to
                    // uploadSameStyleCallback, so keep the label and the callback paired if either
                    // one changes.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp).antiShakeClickable { uploadSameStyleCallback() },
                        contentAlignment = Alignment.Center
                    ) {
                        BaseTextComponent(
                            text = "发布到首页",
                            textColor = Color(0xFF373737),
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // The padding comes before fillMaxWidth and background, so the grey line is inset
                // 52dp on each side. For example, on a 360dp-wide sheet the line is 360 − 104 =
                // 256dp long.
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 52.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = Color(0xFFCCCCCC))
                )
                // The delete row is shown for every tab type.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp).antiShakeClickable { deleteCallback() },
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        text = "删除",
                        textColor = Color(0xFF373737),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        })
}

@Preview
@Composable
fun BottomAssetSelectPopupComponentPreview(){
    // ASSET_LIBRARY makes the preview render the publish row. The three trailing positional
    // lambdas fill uploadSameStyleCallback, deleteCallback and onDismiss, in that order.
    BottomAssetSelectPopupComponent(type = AssetTabType.ASSET_LIBRARY, editInfoCallback = {},{},{},{})
}
