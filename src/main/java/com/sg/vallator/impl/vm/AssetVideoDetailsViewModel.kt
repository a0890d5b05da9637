/*
 * Loads a video's details through the provider API and publishes that video's asset references,
 * grouped by asset type, as a read-only state flow that starts as null.
 */
package com.sg.vallator.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.api.bean.VideoAssetBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AssetVideoDetailsViewModel : ViewModel() {
    internal val _videoAssetMap = MutableStateFlow<Map<Int, List<VideoAssetBean>>?>(null)

    val videoAssetMap: StateFlow<Map<Int, List<VideoAssetBean>>?> = _videoAssetMap.asStateFlow()


    fun queryVideoDetails(videoId: String) {
        scopeNetLife {
            // If the provider is null, the response is null, or the video list is empty, the map
            // is set back to null.
            val videoDataBean = selvaNexChatProviderApi?.videoDetailApi(videoId)
            val videoItemBean = videoDataBean?.video?.getOrNull(0)
            // Assets of the first video, grouped by type (missing type counts as 0)
            _videoAssetMap.value = videoItemBean?.assetRefs?.groupBy {
                it.assetType ?: 0
            }
        }
    }
}
