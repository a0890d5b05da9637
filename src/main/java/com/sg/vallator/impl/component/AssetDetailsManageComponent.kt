/*
 * Renders a full-screen form for naming, filing and setting the visibility of one asset, with a
 * fixed top bar, a scrolling body and a bottom action row that stays pinned. The screen keeps only
 * two pieces of local state: the text in the name field and the enabled flag of the confirm
 * button. Every other choice is read from the parameters, and each tap is only reported through a
 * callback. The caller must therefore update the model, the catalog bean, isExpanded or the list
 * for the screen to change. Controls for deleting and replacing appear only when the page source
 * is UPDATE_ASSET.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.RoleOrSceneVisibleBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R

@Composable
fun AssetDetailsManageComponent(
    assetDetailsModel: AssetDetailsData?,
    isExpanded: Boolean,
    bean: AssetCatalogItemBean?,
    roleOrSceneVisibleList: List<RoleOrSceneVisibleBean>,
    backCallback: () -> Unit,
    deleteCallback: () -> Unit,
    onValueChange: (String) -> Unit,
    showFoldChooseCallback: () -> Unit,
    roleOrSceneVisibleSelectedCallback: (RoleOrSceneVisibleBean) -> Unit,
    replacePictureCallback: () -> Unit,
    confirmCallback: () -> Unit,
    previewImageCallback: () -> Unit
) {
    // The field is seeded from the model only on first composition, because remember has no key.
    // If a different model is passed later, the typed text stays as it was. A null model or a null
    // name starts the field empty.
    var nickName by remember { mutableStateOf(assetDetailsModel?.name ?: "") }
    // The button is enabled only when the model has a non-empty name and a non-null catalogId. For
    // example, name "a" with catalogId 3 enables it, and name "" disables it. The check reads the
    // model, not the text being typed here, so edits only count once the caller sends back an
    // updated model.
    val btnEnabled = remember { mutableStateOf(false) }
    // Keyed on the model, so the flag is recomputed each time a new model instance arrives. The
    // effect runs after composition, so the very first frame always draws the button as disabled.
    LaunchedEffect(assetDetailsModel) {
        btnEnabled.value = assetDetailsModel?.name.isNullOrEmpty().not() && assetDetailsModel?.catalogId != null
    }
    Box(
        modifier = Modifier.fillMaxSize().background(color = Color.White).statusBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Three slot lambdas are passed in order. The cancel text, the title and the optional
            // delete text fill them.
            AssetTopBar(
                {
                    BaseTextComponent(
                        "取消",
                        modifier = Modifier.align(Alignment.Start)
                            .antiShakeClickable {
                                backCallback()
                            },
                        color = Color(0xFF666666),
                        fontSize = 15.sp
                    )
                },
                {
                    BaseTextComponent(
                        assetDetailsModel?.assetTitle ?: "",
                        color = Color.Black,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                },
                {
                    // Delete is offered only when an existing asset is being updated. For any
                    // other page source, or a null model, this slot stays empty.
                    if (assetDetailsModel?.pageSource == AssetPageSource.UPDATE_ASSET) {
                        BaseTextComponent(
                            "删除",
                            modifier = Modifier.antiShakeClickable {
                                deleteCallback()
                            },
                            color = Color(0xFFFF0000),
                            fontSize = 15.sp
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // weight(1f) gives this scrolling column all the height left between the top bar and
            // the bottom row. Without it, long content would push the action buttons off screen.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(104.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The 104dp-tall box with fillMaxHeight and aspectRatio(1f) gives a centred
                    // 104 by 104 thumbnail.
                    AsyncImage(
                        model = loadImageCoil(
                            if (assetDetailsModel?.previewUrl.isNullOrEmpty()) assetDetailsModel?.url else assetDetailsModel?.previewUrl
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxHeight()
                            .aspectRatio(1f)
                            .background(Color(0xFFF9F9F9), RoundedCornerShape(18.dp))
                            .border(
                                width = 1.dp,
                                color = Color(0xFFE5E5E5),
                                shape = RoundedCornerShape(18.dp)
                            )
                            .clip(RoundedCornerShape(18.dp))
                            .antiShakeClickable {
                                previewImageCallback()
                            }
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                BaseTextComponent(
                    "${assetDetailsModel?.assetTypeStr}名称",
                    color = Color(0xFF9B9B9B),
                    fontSize = 16.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedTextField(
                    value = nickName,
                    onValueChange = { content ->
                        // Names are limited to 10 characters
                        if (content.length <= 10) {
                            // Local state is updated before the caller hears of the change, so the
                            // field shows the text even if the caller ignores the callback.
                            nickName = content
                            onValueChange(content)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(67.dp)
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(18.dp)),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 16.sp,
                        lineHeight = 16.sp
                    ),
                    placeholder = {
                        BaseTextComponent(
                            text = "请输入${assetDetailsModel?.assetTypeStr}名称",
                            color = colorResource(R.color.color_FFA9AFB5),
                            fontSize = 16.sp,
                            lineHeight = 16.sp
                        )
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                BaseTextComponent(
                    "10个字符以内",
                    color = Color(0xFFCCCCCC),
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.height(30.dp))
                BaseTextComponent(
                    "文件归类",
                    color = Color(0xFF9B9B9B),
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The whole row is one tap target. Opening and closing the folder chooser is left
                // to the caller, which reports the result back through isExpanded and bean.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(67.dp)
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(18.dp))
                        .padding(horizontal = 20.dp)
                        .antiShakeClickable {
                            showFoldChooseCallback()
                        },
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The folder name comes from bean, not from the model's catalogId. It is blank
                    // when bean is null.
                    BaseTextComponent(
                        bean?.catalogName ?: "",
                        color = Color.Black,
                        fontSize = 19.sp,
                    )
                    // The text follows contentAlignment CenterStart, while this arrow is pinned to
                    // CenterEnd in the same Box. The arrow points up while isExpanded is true and
                    // down otherwise.
                    Icon(
                        painter = painterResource(if (isExpanded) R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterEnd).size(11.dp),
                        tint = Color.Black
                    )
                }
                Spacer(Modifier.height(28.dp))
                BaseTextComponent(
                    "${assetDetailsModel?.assetTypeStr}可见范围",
                    color = Color(0xFF9B9B9B),
                    fontSize = 16.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(18.dp))
                        .padding(horizontal = 20.dp, vertical = 22.dp),
                    verticalArrangement = Arrangement.spacedBy(33.dp)
                ) {
                    // One tappable row is drawn per entry, in list order, spaced 33dp apart. An
                    // empty list leaves just the padded grey block.
                    roleOrSceneVisibleList.forEach { it1->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .antiShakeClickable {
                                    roleOrSceneVisibleSelectedCallback(it1)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(if (it1.id == 1) R.mipmap.ic_public_icon else R.mipmap.ic_own_icon),
                                contentDescription = null,
                                modifier = Modifier.size(26.dp),
                                tint = Color.Unspecified,
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            BaseTextComponent(
                                it1.name,
                                color = Color.Black,
                                fontSize = 16.sp,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // The check mark follows the model's isPublic value, not the last tap.
                            // With isPublic = 1 and entries with ids 0 and 1, only the second row
                            // shows it, until the caller changes the model.
                            if (assetDetailsModel != null && assetDetailsModel.isPublic == it1.id) {
                                Image(
                                    painter = painterResource(R.mipmap.ic_arrow_selected),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                BaseTextComponent(
                    "${assetDetailsModel?.assetTypeStr}授权公开后，${assetDetailsModel?.assetTypeStr}可能被他人引用并生成内容，在社区内外传播。",
                    color = Color(0xFFCCCCCC),
                    fontSize = 14.sp,
                )
                Spacer(Modifier.height(20.dp))
            }
            Row(modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 30.dp)
                .fillMaxWidth()
                .height(62.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The replace button appears only for UPDATE_ASSET. It takes 100dp plus a 12dp
                // gap, and the confirm button fills whatever width is left.
                if (assetDetailsModel?.pageSource == AssetPageSource.UPDATE_ASSET) {
                    Box(
                        modifier = Modifier.width(100.dp)
                            .fillMaxHeight()
                            .background(color = Color(0xFFF5F5F5), CircleShape)
                            .antiShakeClickable {
                                replacePictureCallback()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        BaseTextComponent(
                            "替换",
                            color = Color.Black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // The same btnEnabled flag drives the background colour, the text colour and the
                // enabled argument passed to the click modifier. This keeps the look of the button
                // tied to the state that gates the tap.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(
                            color = if (btnEnabled.value) Color.Black else Color(0xFFF5F5F5),
                            RoundedCornerShape(31.dp)
                        )
                        .antiShakeClickable(enabled = btnEnabled.value) {
                            confirmCallback()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        when (assetDetailsModel?.pageSource) {
                            AssetPageSource.UPDATE_ASSET -> "确认"
                            else -> "保存"
                        },
                        color = if (btnEnabled.value) Color(0xFFC8FF00) else Color(0xFFBDBFBE),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun AssetDetailsManageComponentPreview() {
    // The sample uses UPDATE_ASSET so that the delete and replace controls render. It uses a
    // non-empty name with catalogId 1 so the confirm button turns enabled once the effect runs. It
    // sets isPublic = 1 so the check mark lands on the second list row.
    val data = AssetDetailsData(
        assetType = 1,
        isPublic = 1,
        catalogId = 1,
        assetKind = 1,
        assetId = 1,
        name = "角色名称",
        source = 1,
        url = "https://example.com/image.jpg",
        pageSource = AssetPageSource.UPDATE_ASSET,
    )
    val bean = AssetCatalogItemBean()
    // The entry with id 1 also gets the public icon, because the icon choice is made by id alone.
    val list = listOf(
        RoleOrSceneVisibleBean(id = 0, name = "可见"),
        RoleOrSceneVisibleBean(id = 1, name = "不可见")
    )
    // Arguments are positional. true is isExpanded, so the up arrow shows, and all eight callbacks
    // are no-ops.
    AssetDetailsManageComponent(data, true, bean, list, {}, {}, {}, {}, {}, {}, {}, {})
}
