/*
 * Deletes videos remotely by id, then removes them from the local list and id set that match the
 * tab type.
 */
package com.sg.meldario.impl.vm

import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.meldario.impl.UserVideoTabType
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.deleteVideoItemTask(ids: List<String>, type: UserVideoTabType) {
    selvaNexChatProviderApi?.deleteVideoApi(ids, type.value)
    // A set makes each membership test in the filters below constant-time.
    val idSet = ids.toSet()
    if (type == UserVideoTabType.VIDEO_HISTORICAL_RECORDS) {
        _videoList.update { list -> list.filter { !idSet.contains(it.videoId) } }
        _idsHashSet.update { set -> set - idSet }
    } else {
        _publishVideoList.update { list -> list.filter { !idSet.contains(it.videoId) } }
        idsPublishVideoHashSet.update { set -> set - idSet }
    }
    _isLoading.value = false
}
