/*
 * Draws one fixed-height row of an asset catalog list: a cropped cover image, the catalog name, a
 * date and item count, and a trailing more/arrow column. Every value comes from the passed
 * AssetCatalogItemBean, and nothing is stored here. Each tap is reported through one of three
 * callbacks that carry that same bean: the row body, the selection icon or the more icon. The
 * selection icon shows only when selectable is true and mirrors item.checked, so the caller owns
 * the checked state and must pass an updated bean for the icon to change.
 */
package com.sg.meldario.impl.component.assess

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

@Composable
fun AssetCatalogItemComponent(item: AssetCatalogItemBean, selectable: Boolean = false, onItemChecked: (AssetCatalogItemBean) -> Unit,
                              onAssetCatalogItemClick: (AssetCatalogItemBean) -> Unit, assetMoreClick: (AssetCatalogItemBean) -> Unit) {
    // The outer height is fixed at 116dp. The Row's 14dp vertical padding leaves 116 - 28 = 88dp
    // of content height, which matches the 88dp cover height.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(116.dp), contentAlignment = Alignment.TopStart) {
        Row(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 20.dp, vertical = 14.dp)
                .antiShakeClickable {
                    // A tap anywhere in the row reports the whole bean. The icons below have their
                    // own click handlers and callbacks.
                    onAssetCatalogItemClick.invoke(item)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The cover is a fixed 146x88dp box clipped to 10dp corners. Crop scaling fills it
            // without letterboxing whatever the image's proportions.
            Box(modifier = Modifier.size(146.dp, 88.dp).clip(RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                // The same placeholder resource is passed for both of loadImageCoil's resource
                // arguments.
                AsyncImage(model = loadImageCoil(item.coverUrl, R.mipmap.ic_asset_placeholder, R.mipmap.ic_asset_placeholder), contentScale = ContentScale.Crop,
                    contentDescription = null, modifier = Modifier.fillMaxSize())
                // The icon is chosen from item.checked on each composition. Tapping it only calls
                // onItemChecked, so it stays unchanged until the caller recomposes with a changed
                // bean.
                if (selectable) {
                    Icon(
                        painter = painterResource(
                            if (item.checked) R.mipmap.ic_asset_selected else R.mipmap.ic_asset_unselected
                        ),
                        contentDescription = null, modifier = Modifier
                            .padding(5.dp)
                            .size(22.dp)
                            .align(Alignment.TopEnd)
                            .antiShakeClickable {
                                onItemChecked.invoke(item)
                            }, tint = Color.Unspecified
                    )
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A null catalogName renders as empty text rather than collapsing the line, so the
                // layout stays the same.
                BaseTextComponent(text = item.catalogName?:"", color = Color(0xFF151314), maxLines = 1,
                    fontSize = 15.sp, overflow = TextOverflow.Ellipsis)
                // This weighted spacer takes all free height, pushing the date and count block to
                // the bottom of the 88dp content area while the name stays at the top.
                Spacer(modifier = Modifier.weight(1f))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    if (item.updateTime != null || item.createTime != null) {
                        // updateTime wins over createTime. For example, with updateTime null and
                        // createTime set, the createTime value is formatted as yyyy-MM-dd.
                        val millis = item.updateTime ?: item.createTime ?: System.currentTimeMillis()
                        BaseTextComponent(text = DateUtils.dateCover(millis,"yyyy-MM-dd"), color = Color(0xFFA4A2A3), maxLines = 1,
                            fontSize = 12.sp, fontWeight = FontWeight.Light, overflow = TextOverflow.Ellipsis)
                    }
                    // A null count is treated as 0, and a count of 0 or below hides the line. A
                    // count of 10 prints "10" followed by the fixed suffix.
                    val itemCount = item.itemCount ?:0
                    if (itemCount > 0) {
                        BaseTextComponent(text = "${itemCount}个内容", color = Color(0xFFA4A2A3), maxLines = 1,
                            fontSize = 12.sp, fontWeight = FontWeight.Light, overflow = TextOverflow.Ellipsis)
                    }
                }
                Spacer(modifier = Modifier.height(3.dp))
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The more icon sits at the top of this full-height column, and the arrow is centered
            // vertically in it.
            Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
                Image(painter = painterResource(R.mipmap.ic_assess_more),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp, 4.dp)
                        .aspectRatio(4.5f)
                        .antiShakeClickable {
                            assetMoreClick.invoke(item)
                        },
                    contentScale = ContentScale.Fit)
                Image(painter = painterResource(R.mipmap.ic_assess_arrows),
                    contentDescription = null,
                    modifier = Modifier
                        .size(13.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Fit)
            }
        }
    }
}

@Preview
@Composable
fun AssetCatalogItemComponentPreview() {
    // selectable is left at its default of false, so the preview shows no selection icon, and
    // checked has no visible effect.
    val item = AssetCatalogItemBean(catalogName = "测试目录",
        coverUrl = "https://g.alicdn.com/ku/video/cover/20230707/1688764876709-0-1.jpg",
        itemCount = 10,
        updateTime = System.currentTimeMillis(),
        checked = false)
    // The callbacks are empty, so taps in the preview do nothing.
    AssetCatalogItemComponent(item, onItemChecked = {

    }, onAssetCatalogItemClick = {

    }, assetMoreClick = {

    })

}
