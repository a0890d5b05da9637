/*
 * Shows the assets used by one video under a top bar, with the video identified by the routed
 * videoId. In onCreate, a non-empty videoId makes the view model query that video's details. The
 * composable root collects the view model's videoAssetMap state and hands it to
 * AssetVideoDetailsContent, so each new value recomposes the list. A click flattens every group of
 * the current map into one AssetDetailsData list and opens the asset preview with that list and
 * the click's value.
 */
package com.sg.vallator.impl

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.navigateToAssetsPreview
import com.sg.vallator.impl.component.AssetVideoDetailsContent
import com.sg.vallator.impl.vm.AssetVideoDetailsViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.TopBar
import com.therouter.router.Autowired

class AssetVideoDetailsActivity : BaseActivity() {

    /**
     * Set by AssetVideoDetailsActivity__TheRouter__Autowired.autowiredInject; while it stays null
     * or empty, no details are queried.
     */
    @Autowired var videoId: String? = null

    /**
     * viewModels() ties the view model to this activity, so the loaded map survives configuration
     * changes without a new query.
     */
    val viewModel: AssetVideoDetailsViewModel by viewModels()

    @Composable
    override fun ActivityRootComponent() {
        // A State wrapper: reading .value inside composition subscribes this composable to later
        // emissions.
        val videoAssetMap = viewModel.videoAssetMap.collectAsState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                title = "使用资产详情",
                modifier = Modifier.background(color = Color.White),
                containerColor = Color.Transparent,
                onBackClick = { finish() }
            )

            // The inner column paints the grey page area below the white top bar; the spacer opens
            // a 10 dp gap above the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF7F7F7)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))

                val vMap = videoAssetMap.value
                AssetVideoDetailsContent(
                    assetMap = vMap,
                    onItemClick = {
                        // Read the latest state at click time and flatten all groups into one preview list
                        val list = videoAssetMap.value?.values?.flatten()?.map {
                            // Missing fields fall back to fixed defaults: a null assetKind or
                            // assetType becomes 1, and a null name or url becomes "". isPublic and
                            // source are always 1, and pageSource is always UPDATE_ASSET. For
                            // example, an item with assetKind null and assetType 2 maps to kind 1,
                            // type 2.
                            AssetDetailsData(
                                it.assetKind ?: 1,
                                it.assetType ?: 1,
                                null,
                                assetId = it.assetId,
                                isPublic = 1,
                                name = it.assetName ?: "",
                                source = 1,
                                url = it.assetUrl ?: "",
                                pageSource = AssetPageSource.UPDATE_ASSET
                            )
                        } ?: listOf()
                        navigateToAssetsPreview(this@AssetVideoDetailsActivity, list, it)
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // takeIf drops the empty string, so null and "" both skip the query.
        videoId?.takeIf { it.isNotEmpty() }?.let {
            viewModel.queryVideoDetails(it)
        }
    }
}
