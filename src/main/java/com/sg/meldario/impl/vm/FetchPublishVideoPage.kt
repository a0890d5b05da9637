/*
 * Loads one page of publish videos and merges it into view-model state: page 1 replaces the full
 * list and the published-id set, while later pages append to both, with the list deduplicated by
 * videoId. It then sets the has-more flag, advances the next page number and invokes the callback
 * with true.
 */
package com.sg.meldario.impl.vm

import com.sg.meldario.impl.toplevel.queryPublishVideoListTopLevel
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.fetchPublishVideoPage(page: Int, callBack: ((Boolean) -> Unit)?) {
    val result = queryPublishVideoListTopLevel(page)
    val videoList = result?.video ?: emptyList()

    // Full list, including unpublished videos
    _publishVideoList.value =
        if (page == 1) videoList else (_publishVideoList.value + videoList).distinctBy { it.videoId }

    // Only published videos (publishStatus == 1) go into the id set
    val publishedIds: Set<String> = videoList
        .filter { it.publishStatus == 1 }
        .mapNotNull { it.videoId.takeIf { id -> id.isNotEmpty() } }
        .toSet()
    idsPublishVideoHashSet.update {
        if (page == 1) publishedIds else it + publishedIds
    }

    val total = result?.total ?: 0
    // The size counts the merged list, not just this page. A null result gives a total of 0, so
    // the flag becomes false.
    _publishVideoHasMoreData.value = _publishVideoList.value.size < total
    publishVideoPageFlow.value = page + 1
    callBack?.invoke(true)
}
