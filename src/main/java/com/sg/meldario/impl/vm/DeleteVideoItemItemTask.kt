/*
 * Wraps item.videoId in a one-element list for the remote delete, then applies the same list swap
 * and flag resets as the checked-videos delete.
 */
package com.sg.meldario.impl.vm

import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.api.bean.VideoItemBean

internal suspend fun MainViewModel.deleteVideoItemItemTask(
    item: VideoItemBean,
    updatedList: List<VideoItemBean>,
    callBack: (String) -> Unit
) {
    selvaNexChatProviderApi?.deleteVideoApi(listOf(item.videoId), 1)
    _videoListData.value = _videoListData.value.copy(updatedList)
    _isLoading.value = false
    _assetSelectionMode.value = false
    _deleteBottomShow.value = false
    callBack("删除成功")
}
