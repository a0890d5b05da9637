/*
 * Holds creation search results in a StateFlow and pages through them with
 * getCreationListTopLevel. A refresh cancels the running request, increments a generation counter
 * and records the query. Load-more reuses that recorded query and requests the next page. Every
 * state change goes through updateCreationListData as a copy of the current value. Results and
 * errors that arrive after a newer refresh are dropped by comparing generations, and like or
 * browse events patch the matching items by video_id.
 */
package com.sg.meldario.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import com.sg.meldario.api.bean.BrowseDataBean
import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.LikeDataBean
import com.sg.meldario.impl.toplevel.getCreationListTopLevel
import com.sg.beldelix.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreationSearchViewModel : ViewModel() {

    private companion object {
        const val LOAD_TYPE_REFRESH = 1
        const val LOAD_TYPE_MORE = 2
    }

    /**所有创作数据*/
    private val _creationAllDataList =
        MutableStateFlow<ClassicMapListData?>(null)
    val creationAllDataList = _creationAllDataList.asStateFlow()

    private val pageSize = 20
    private var searchScope: NetCoroutineScope? = null
    private var activeSearchContent: String = ""
    /**
     * Incremented on each refresh. A request keeps the value it started with and discards its
     * result or error if the value has since changed.
     */
    private var searchGeneration: Long = 0L

    /**
     * 更新视频数据（点赞）
     * @param videoId 视频ID
     * @param likeDataBean 点赞数据Bean
     */
    fun updateVideoInfo(videoId: String, likeDataBean: LikeDataBean?) {
        if (videoId.isEmpty() || likeDataBean == null) return
        updateCreationListData { currentData ->
            applyLikeUpdate(videoId, likeDataBean, currentData)
        }
    }

    /**
     * 更新视频数据（浏览）
     * @param videoId 视频ID
     * @param browseDataBean 浏览数据Bean
     */
    fun updateVideoInfo(videoId: String, browseDataBean: BrowseDataBean?) {
        if (videoId.isEmpty() || browseDataBean == null) return
        updateCreationListData { currentData ->
            applyBrowseUpdate(videoId, browseDataBean, currentData)
        }
    }

    /**
     * 搜索创作列表
     * LOAD_TYPE_REFRESH   下拉刷新
     * LOAD_TYPE_MORE  加载更多
     */
    fun searchCreationList(searchContent: String? = null, loadingType: Int) {
        // Any other loading type returns here without changing state.
        if (loadingType != LOAD_TYPE_REFRESH && loadingType != LOAD_TYPE_MORE) return
        // Snapshot taken before the loading flags are set, so buildSearchPage and the page number
        // still see the last completed page.
        val current = _creationAllDataList.value ?: ClassicMapListData()
        val requestContent = searchContent?.trim().orEmpty()
        val requestGeneration: Long
        when (loadingType) {
            LOAD_TYPE_REFRESH -> {
                // Cancelling alone may not stop a response that is already being handled, so the
                // generation check below also guards against it.
                searchScope?.cancel()
                searchGeneration++
                requestGeneration = searchGeneration
                activeSearchContent = requestContent
            }
            LOAD_TYPE_MORE -> {
                // Skips load-more while any request is running, or when the last page came back
                // short.
                if (current.isRefreshing == true || current.isLoadingMore == true || !current.hasMoreData) return
                requestGeneration = searchGeneration
            }
            else -> return
        }
        // Load-more ignores its searchContent argument, so later pages always match the query of
        // the first page.
        val requestSearchContent = activeSearchContent

        // For example, with currPage 3 a load-more requests page 4, while a refresh always
        // requests page 1.
        val nextPage = if (loadingType == LOAD_TYPE_REFRESH) 1 else current.currPage + 1
        // Shows the loading state at once but keeps the old list and currPage until the response
        // arrives.
        updateCreationListData {
            buildSearchPage(loadingType, current, it)
        }
        searchScope = scopeNetLife {
            val remoteData = getCreationListTopLevel(null, nextPage, requestSearchContent, pageSize)
            if (requestGeneration != searchGeneration) return@scopeNetLife
            updateCreationListData { data ->
                appendSearchPage(loadingType, remoteData, nextPage, data)
            }
        }.catch({ throwable: Throwable ->
            handleSearchError(requestGeneration, this, throwable)
        })
    }

    private fun buildSearchPage(loadingType: Int, current: ClassicMapListData, data: ClassicMapListData?): ClassicMapListData {
        val safe = data ?: ClassicMapListData()
        return safe.copy(
            isRefreshing = loadingType == LOAD_TYPE_REFRESH,
            isLoadingMore = loadingType == LOAD_TYPE_MORE,
            currPage = current.currPage
        )
    }

    private fun appendSearchPage(loadingType: Int, remoteData: List<CreationItemBean>, nextPage: Int, data: ClassicMapListData?): ClassicMapListData {
        val safe = data ?: ClassicMapListData()
        return safe.copy(
            list = if (loadingType == LOAD_TYPE_REFRESH) remoteData else safe.list.orEmpty() + remoteData,
            isRefreshing = false,
            isLoadingMore = false,
            hasMoreData = remoteData.size >= pageSize,
            currPage = nextPage
        )
    }

    /**
     * Clears only the loading flags and keeps the list and currPage, so the next load-more asks
     * for the same page again.
     */
    private fun handleSearchError(requestGeneration: Long, scope: AndroidScope, throwable: Throwable) {
        if (requestGeneration != searchGeneration) return
        updateCreationListData {
            clearSearchFlags(it)
        }
        Logger.d("Creation search request failed: ${throwable.message}")
    }

    private fun clearSearchFlags(data: ClassicMapListData?): ClassicMapListData {
        val safe = data ?: ClassicMapListData()
        return safe.copy(
            isRefreshing = false,
            isLoadingMore = false
        )
    }

    private fun applyLikeUpdate(videoId: String, likeDataBean: LikeDataBean, data: ClassicMapListData?): ClassicMapListData {
        val safe = data ?: ClassicMapListData()
        return safe.copy(
            list = safe.list?.map { creation ->
                if (creation.video_id != videoId) creation
                else creation.copy(
                    like_count = likeDataBean.like_count,
                    is_liked = likeDataBean.is_liked
                )
            }
        )
    }

    private fun applyBrowseUpdate(videoId: String, browseDataBean: BrowseDataBean, data: ClassicMapListData?): ClassicMapListData {
        val safe = data ?: ClassicMapListData()
        return safe.copy(
            list = safe.list?.map { creation ->
                if (creation.video_id != videoId || creation.view_count == browseDataBean.view_count) creation
                else creation.copy(view_count = browseDataBean.view_count)
            }
        )
    }

    /**
     * 更新数据（创建一个新数据追加更新）
     * @param update 创作数据
     */
    fun updateCreationListData(update: (ClassicMapListData?) -> ClassicMapListData) {
        // The lambda receives the current value, and its return value becomes the new value.
        // StateFlow does not emit a result equal to the current value.
        _creationAllDataList.value = update(_creationAllDataList.value)
    }
}
