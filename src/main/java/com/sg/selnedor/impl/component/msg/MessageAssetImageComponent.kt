/*
 * Stacks all of a message's asset images vertically as full-width, 180dp-high, cropped, rounded
 * tiles. Assets come from the role, storyboard and scene lists, in that order; null lists and
 * entries without a URL are skipped. The result is cached until messageBean changes. Tapping a
 * tile opens the image page with every tile's URL and the index of the tapped tile.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.solravia.selvanex.ChatComposables
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.brinelor.api.navigateToBrinelorImagePage
import com.sg.zalroren.R

/**
 * MessageAssetImageComponent
 */
@Composable
fun MessageAssetImageComponent(messageBean: MessageRootBean) {

    // 按顺序收集所有素材，角色 → 故事板 → 场景
    val all = remember(messageBean) {
        // Example: two role assets, one of them with an empty URL, no storyboard list, and one
        // scene asset give a list of two tiles, at indices 0 and 1.
        sequenceOf(
            messageBean.role_assets,
            messageBean.storyboard_assets,
            messageBean.scene_assets
        )
            .filterNotNull()
            .flatten()
            .filter { !it.url.isNullOrEmpty() }
            .toList()
    }

    // The context is read here because the click lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The top gap is added only when there is at least one image. Because of spacedBy, another
        // 10dp also falls between this spacer and the first tile.
        if (all.isNotEmpty()) {
            Spacer(modifier = Modifier.height(15.dp))
        }

        all.forEachIndexed { index, asset ->
            AsyncImage(
                model = loadImageCoil(
                    asset.url,
                    R.mipmap.ic_asset_placeholder,
                    R.mipmap.ic_asset_placeholder
                ),
                contentDescription = null,
                modifier = ChatComposables.roundedClip(
                    Modifier
                        .fillMaxWidth()
                        .height(180.dp),
                    radius = 10f
                ).antiShakeClickable {
                    // `all` already excludes null and empty URLs, so mapNotNull removes nothing,
                    // and index lines up with the tapped image's position in the URL list.
                    navigateToBrinelorImagePage(
                        context,
                        index,
                        null,
                        all.mapNotNull { it.url }.toMutableList()
                    )
                },
                contentScale = ContentScale.Crop
            )
        }

    }
}
