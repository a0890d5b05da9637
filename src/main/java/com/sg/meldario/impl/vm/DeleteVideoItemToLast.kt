/*
 * Calls deleteVideoLastTopLevel, then filters the video out of the cached list for the
 * category-type-3 bean and republishes a copied map on the main dispatcher.
 */
package com.sg.meldario.impl.vm

import com.sg.meldario.impl.toplevel.deleteVideoLastTopLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除视频
 */
suspend fun MainViewModel.deleteVideoItemToLastRequest(videoId: String) {
    deleteVideoLastTopLevel(videoId)

    val dataMap = _classicDataMap.value.toMutableMap()
    // A missing bean, map entry or list returns early and leaves the cached map unchanged.
    val futureTool = creationClassicBean.value?.firstOrNull { it.category_type == 3 } ?: return
    val id = futureTool.id
    val taskList = dataMap[id] ?: return
    val updateList = taskList.list?.filter { it.video_id != videoId } ?: return
    withContext(Dispatchers.Main.immediate) {
        dataMap[id] = taskList.copy(list = updateList)
        _classicDataMap.value = dataMap
    }
}
