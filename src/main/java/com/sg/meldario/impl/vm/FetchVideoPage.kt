/*
 * Loads one page of videos, replacing the list on page 1 and appending on later pages with videoId
 * deduplication, then advances the next page number. Ids of queued or running videos are tracked
 * the same way. The has-more flag compares the merged list size with the server total.
 */
package com.sg.meldario.impl.vm

import com.sg.selnedor.api.bean.VideoStateEnum
import com.sg.meldario.impl.toplevel.queryVideoListTopLevel
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.fetchVideoPage(page: Int, callBack: ((Boolean) -> Unit)?) {
    val result = queryVideoListTopLevel(page)
    val videoList = result?.video ?: emptyList()
    _videoList.value = if (page == 1) videoList else (_videoList.value + videoList).distinctBy { it.videoId }
    videoPageFlow.value = page + 1
    // Ids of videos still queued or running
    val ids = videoList
        .filter { it.status == VideoStateEnum.QUEUED || it.status == VideoStateEnum.RUNNING }
        .mapNotNull { it.videoId.takeIf { id -> id.isNotEmpty() } }
        .toSet()
    _idsHashSet.update { if (page == 1) ids else it + ids }
    val total = result?.total ?: 0
    _videoHasMoreData.value = _videoList.value.size < total
    coroutineScope?.cancel()
    // The follow-up update runs only when some queued or running id is still tracked after the
    // merge above.
    if (idsHashSet.value.isNotEmpty()) updateVideoList()
    callBack?.invoke(true)
}
