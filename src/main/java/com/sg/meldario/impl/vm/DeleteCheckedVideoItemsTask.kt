/*
 * Deletes checked videos remotely, then replaces the video list with the caller's filtered list
 * and resets the loading, selection and delete-sheet flags.
 */
package com.sg.meldario.impl.vm

import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.api.bean.VideoItemBean

internal suspend fun MainViewModel.deleteCheckedVideoItemsTask(
    ids: List<String>,
    updatedList: List<VideoItemBean>,
    callBack: (String) -> Unit
) {
    // Passes a fixed 1 as the second argument, unlike deleteVideoItemTask.
    selvaNexChatProviderApi?.deleteVideoApi(ids, 1)
    _videoListData.value = _videoListData.value.copy(updatedList)
    _isLoading.value = false
    _assetSelectionMode.value = false
    _deleteBottomShow.value = false
    callBack("删除成功")
}
