/*
 * Draws one tappable row card for an asset catalog, with a cropped cover image on the left, the
 * catalog name and optional date and count lines in the middle, and an arrow icon on the right.
 * Tapping the row hands the same bean back through the callback, and the preview renders one card
 * from fixed sample values.
 */
package com.sg.vallator.impl.vm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.solravia.selvanex.roundedCorners
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

/**
 * Reads the bean only for display and never changes it, so any selection or navigation happens in
 * the caller's click handler.
 */
@Composable
fun MyAssetCatalogItemComponent(item: AssetCatalogItemBean, onAssetCatalogItemClick: (AssetCatalogItemBean) -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().height(120.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The white background comes before the padding, so it fills the whole 120dp row, margins
        // included. The click modifier comes after the padding, so the tap area is only the inset
        // content, not the 20dp side or 14dp top and bottom margins.
        Row(
            modifier = Modifier.fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 20.dp, vertical = 14.dp)
                .antiShakeClickable {
                    onAssetCatalogItemClick(item)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The cover box has a fixed size of 148 by 90dp, and ContentScale.Crop fills it
            // without distortion whatever shape the source image has.
            Box(
                modifier = Modifier.size(148.dp, 90.dp).roundedCorners(10f),
                contentAlignment = Alignment.Center
            ) {
                // The same placeholder mipmap goes into both drawable arguments of loadImageCoil,
                // so the cover slot shows that image whenever no remote picture is drawn.
                AsyncImage(
                    model = loadImageCoil(
                        item.coverUrl,
                        R.mipmap.ic_asset_placeholder,
                        R.mipmap.ic_asset_placeholder
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The weight gives this column all the width left after the cover, the two 10dp
            // spacers and the arrow, so a long name is ellipsized instead of pushing the arrow off
            // screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null name becomes an empty string, so the title line still takes one line of
                // height.
                BaseTextComponent(
                    text = item.catalogName ?: "",
                    color = Color(0xFF151314),
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // This weighted spacer pushes the date and count block to the bottom of the
                // column, leaving the title at the top.
                Spacer(Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The date line appears when either timestamp is set, and updateTime takes
                    // priority: with updateTime null and createTime set, createTime is formatted
                    // as yyyy-MM-dd.
                    if (item.updateTime != null || item.createTime != null) {
                        BaseTextComponent(
                            text = DateUtils.dateCover(
                                item.updateTime ?: item.createTime ?: System.currentTimeMillis(),
                                "yyyy-MM-dd"
                            ),
                            color = Color(0xFFA4A2A3),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // A null or zero count hides the line entirely; a count of 10 renders as the
                    // number followed by the suffix text.
                    if ((item.itemCount ?: 0) > 0) {
                        BaseTextComponent(
                            text = "${item.itemCount}个内容",
                            color = Color(0xFFA4A2A3),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                Spacer(modifier = Modifier.height(3.dp))
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The box fills the row height, and centring inside it keeps the arrow level with the
            // vertical middle of the cover.
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_assess_arrows),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * The preview builds a bean with a current update time and a count of 10, so both metadata lines
 * render, and its click handler does nothing.
 */
@Preview
@Composable
fun MyAssetCatalogItemComponentPreview() {
    MyAssetCatalogItemComponent(
        item = AssetCatalogItemBean(
            catalogName = "测试目录",
            coverUrl = "https://g.alicdn.com/ku/video/cover/20230707/1688764876709-0-1.jpg",
            itemCount = 10,
            updateTime = System.currentTimeMillis(),
            checked = false
        ),
        onAssetCatalogItemClick = { }
    )
}
