/*
 * Fetches a page of creations for a classic id and merges it into that id's list state, using the
 * same refresh-or-append rule as the asset tabs.
 */
package com.sg.meldario.impl.vm

import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.impl.toplevel.getCreationListTopLevel

/**
 * 获取作品列表并更新状态
 */
internal suspend fun MainViewModel.fetchCreationListBody(classicId: Int, page: Int, loadingType: Int) {
    val creationListData = getCreationListTopLevel(classicId, page, null, pageSize = pageSize)
    // 更新列表状态
    updateClassicToCreationListData(
        classicId
    ) { data -> creationPageMerge(loadingType, creationListData, this, page, data) }
}

// 内部工具：将“是刷新还是加载更多”的合并逻辑内聚在此处
private fun creationPageMerge(
    loadingType: Int,
    list: List<CreationItemBean>,
    model: MainViewModel,
    page: Int,
    data: ClassicMapListData
) = data.copy(
    list = if (loadingType == 1) list else (data.list ?: emptyList()) + list,
    isRefreshing = false,
    isLoadingMore = false,
    hasMoreData = list.size >= model.pageSize,
    currPage = page
)
