/*
 * Holds the main screen's UI state as StateFlows and runs the network calls that fill them: user
 * and VIP info, creation categories with paging per category, the user's video and publish lists,
 * the chat list, asset lists per tab, multi-select deletion and downloads. Each public StateFlow
 * is a read-only view of a private or internal MutableStateFlow, so observers cannot write and
 * only this class or same-module code can. Requests run in scopeNetLife blocks. Paged lists block
 * overlapping loads with isRefreshing/isLoadingMore flags that are set before a request and
 * cleared on success or in catch. Two polling paths keep pending video IDs in sets, merge finished
 * results into the lists by videoId, and drop those IDs from the set.
 */
package com.sg.meldario.impl.vm

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope

import com.dianping.logan.SendLogCallback
import com.drake.net.scope.NetCoroutineScope
import com.google.gson.reflect.TypeToken
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.StrategyDataBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetMapListData
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.vallator.api.bean.DownloadItem
import com.sg.selnedor.api.navigateToAIVideoChat
import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.api.bean.ChatItemBean
import com.sg.selnedor.api.bean.ChatListData
import com.sg.selnedor.api.bean.VideoExampleItemBean
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.selnedor.api.bean.VideoListData
import com.sg.selnedor.api.bean.VideoStateEnum
import com.sg.brisarex.utils.maskPhoneNumber
import com.sg.meldario.api.bean.AssetTabType
import com.sg.meldario.api.bean.BrowseDataBean
import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationClassicItemBean
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.LikeDataBean
import com.sg.meldario.impl.UserVideoTabType
import com.sg.meldario.impl.toplevel.getCreationClassicListTopLevel
import com.sg.meldario.impl.toplevel.queryPublishVideoStatusTopLevel
import com.sg.meldario.impl.toplevel.queryVideoListTopLevel
import com.sg.welrovan.api.launcherProvider
import com.sg.welrovan.api.navigateToGuidePage
import com.sg.brisarex.constants.Constants
import com.sg.logan.LoganUtils
import com.sg.brivotra.api.CustomerDataBean
import com.sg.brivotra.api.getMineProviderApi
import com.sg.um.UmManager
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.VestUtils
import com.sg.beldelix.appVersionCode
import com.sg.beldelix.appVersionName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.seconds

/**
 * Most fields come in pairs: a mutable flow written here and an exposed StateFlow that observers
 * collect. Internal mutable flows can also be written by other code in the same module.
 */
class MainViewModel : ViewModel() {
    /**
     * Shared busy flag. Delete, download and customer-query methods set it to true before their
     * request, and their catch blocks set it back to false.
     */
    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _userInfo = MutableStateFlow<UserInfoBean?>(null)
    val userInfo: StateFlow<UserInfoBean?> = _userInfo.asStateFlow()

    private val _phoneStr = MutableStateFlow<String?>(null)
    val phoneStr: StateFlow<String?> = _phoneStr.asStateFlow()

    private val _isVip = MutableStateFlow<Boolean?>(null)
    val isVip: StateFlow<Boolean?> = _isVip.asStateFlow()

    /**
     * VIP state and phone visibility come from the account provider, not from the passed bean. The
     * masked number is shown only when the provider reports a phone login. Any other login type,
     * or a null provider, leaves phoneStr null, and a null provider also leaves isVip null.
     */
    fun setUserInfo(userInfo: UserInfoBean?) {
        _userInfo.value = userInfo
        _isVip.value = getAccountProvider()?.isVip()
        _phoneStr.value = if (getAccountProvider()?.isPhoneLogin() == true) {
            maskPhoneNumber(userInfo?.phoneNumber)
        } else {
            null
        }
    }

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    // 添加商户策略名称相关的StateFlow，使用初始值确保不为空
    private val _merchantStrategyName = MutableStateFlow("")
    /**
     * Stays empty until refreshUserAccountInfo finds a non-empty strategy name, so the empty
     * string means "not set" rather than null.
     */
    val merchantStrategyName: StateFlow<String> = _merchantStrategyName.asStateFlow()

    // 用户账户信息
    private val _userAccountInfo = MutableStateFlow<UserAccountInfoBean?>(null)
    /**
     * Filled from the account provider's local cache by refreshUserAccountInfo, not from the
     * network.
     */
    val userAccountInfo: StateFlow<UserAccountInfoBean?> = _userAccountInfo.asStateFlow()

    // 会员过期时间
    private val _expireTime = MutableStateFlow(0L)
    /**
     * 0L is used both initially and when no provider is present.
     */
    val expireTime = _expireTime.asStateFlow()


    // 选中tab名称
    private val _selectedTabName = MutableStateFlow("首页") // 默认首页
    /**
     * Plain string state read synchronously by getSelectedTabName and replaced by
     * setSelectedTabName without any validation.
     */
    val selectedTabName: StateFlow<String> = _selectedTabName.asStateFlow()

    // 我的tab切换 标签
    private val _mineTabPage = MutableStateFlow(0)
    /**
     * Changed only through seMineTabPage, which skips writes of an equal value.
     */
    val mineTabPage = _mineTabPage.asStateFlow()

    // 视频合成成功引导页
    private val _isShowVideoSuccessNotice = MutableStateFlow<Boolean>(false)
    /**
     * Toggled only by showVideoSuccessNotice.
     */
    val isShowVideoSuccessNotice = _isShowVideoSuccessNotice.asStateFlow()

    /**
     *  轮询视频状态
     */
    internal var scope: CoroutineScope? = null

    internal val _videoList = MutableStateFlow<List<VideoItemBean>>(emptyList())
    /**
     * Items in this list whose videoId is in idsHashSet are still being processed. updateVideoList
     * swaps in the server's finished copies.
     */
    val videoList: StateFlow<List<VideoItemBean>> = _videoList.asStateFlow()

    /**
     * Job for the batch status poll over idsHashSet. updateVideoList replaces it on each call.
     */
    internal var coroutineScope: NetCoroutineScope? = null

    // 我的视频
    val videoPageFlow = MutableStateFlow(1)
    internal val _videoHasMoreData = MutableStateFlow(true)
    val videoHasMoreData = _videoHasMoreData.asStateFlow()
    /**
     * Polls the server for all IDs in idsHashSet together and replaces finished items in
     * videoList. Each call cancels the running poll first, so the 30-round budget starts again.
     * Example: pending {a,b,c} with a SUCCEEDED and b FAILED returns those two items; they replace
     * the entries with matching videoId, and only c stays pending.
     */
    internal fun updateVideoList() {
        coroutineScope?.cancel()
        coroutineScope = scopeNetLife {
            // 最多轮询 30 次，每次间隔 35 秒
            repeat(30) {
                // Nothing pending at the start of a round ends the loop without a request.
                if (idsHashSet.value.isEmpty()) {
                    coroutineScope?.cancel()
                    return@scopeNetLife
                }
                // The IDs go as one comma-joined string, for example "a,b,c". A null provider
                // yields a null response and the round just waits.
                val ids =
                    idsHashSet.value
                        .joinToString(",") // 逗号分隔
                val repData = selvaNexChatProviderApi?.queryVideoListStatus(ids)
                // These four states are treated as final. Any other status keeps the ID pending
                // for the next round.
                val finishedList = repData?.video?.filter {
                    it.status == VideoStateEnum.SUCCEEDED ||
                            it.status == VideoStateEnum.CANCELLED ||
                            it.status == VideoStateEnum.FAILED ||
                            it.status == VideoStateEnum.EXPIRED
                }
                if (!finishedList.isNullOrEmpty()) {
                    // If the response repeats a videoId, associateBy keeps the last one.
                    val newMap = finishedList.associateBy { it.videoId }
                    val idsSetToRemove = newMap.keys
                    // Only entries already in the list are replaced, in place. Finished videos not
                    // in videoList are dropped from pending without being added.
                    _videoList.update { it.map { r -> newMap[r.videoId] ?: r } }

                    _idsHashSet.update { it - idsSetToRemove }
                }
                // Checked again after removal so the loop ends right away instead of waiting 35
                // seconds for nothing.
                if (_idsHashSet.value.isEmpty()) {
                    coroutineScope?.cancel()
                    return@scopeNetLife
                }
                delay(35.seconds)
            }
        }
    }

    /**
     * Full-page size. The AI video list treats a page of 20 or more raw items as a sign that
     * another page exists.
     */
    internal val pageSize = 20

    // 发布中
    val publishVideoPageFlow = MutableStateFlow(1)
    internal val _publishVideoList = MutableStateFlow<List<VideoItemBean>>(emptyList())
    val publishVideoList: StateFlow<List<VideoItemBean>> = _publishVideoList.asStateFlow()
    internal val _publishVideoHasMoreData = MutableStateFlow(true)
    val publishVideoHasMoreData = _publishVideoHasMoreData.asStateFlow()

    /**
     * Video IDs whose publish result is still pending. updatePublishVideoList shrinks it as
     * results arrive.
     */
    internal val idsPublishVideoHashSet = MutableStateFlow<Set<String>>(emptySet())
    private var scopePublishVideo: NetCoroutineScope? = null
    /**
     * Makes a single status query, not a loop, for the pending publish IDs. An empty set only
     * cancels any previous query. Any returned item whose publishStatus is not 1 counts as
     * changed: it replaces the matching entry in publishVideoList and its ID leaves the set. Items
     * still at 1 stay pending for the next call.
     */
    fun updatePublishVideoList() {
        if (idsPublishVideoHashSet.value.isEmpty()) {
            scopePublishVideo?.cancel()
            return
        }
        scopePublishVideo?.cancel()
        scopePublishVideo = scopeNetLife {
            val ids =
                idsPublishVideoHashSet.value
                    .joinToString(",") // 逗号分隔
            val repData = queryPublishVideoStatusTopLevel(ids)
            val changedList = repData?.video?.filter { it.publishStatus != 1 }
            if (!changedList.isNullOrEmpty()) {
                val newMap = changedList.associateBy { it.videoId }
                val idsSetToRemove = newMap.keys
                _publishVideoList.update { it.map { r -> newMap[r.videoId] ?: r } }
                idsPublishVideoHashSet.update { it - idsSetToRemove }
            }
        }
    }

    // 创作分类
    private val _selectedClassic = MutableStateFlow<CreationClassicItemBean?>(null)
    /**
     * Current category. getCreationClassicList keeps it across reloads while its id still exists;
     * otherwise it picks a new default.
     */
    val selectedClassic: StateFlow<CreationClassicItemBean?> = _selectedClassic.asStateFlow()
    // 创作分类列表
    private val _creationClassicBean = MutableStateFlow<List<CreationClassicItemBean>?>(null)
    /**
     * Null means the category list has not loaded yet, and an empty list means the server returned
     * none.
     */
    val creationClassicBean: StateFlow<List<CreationClassicItemBean>?> = _creationClassicBean.asStateFlow()

    // 用一个 Map 来存放所有 tab 的分页数据
    internal val _classicDataMap =
        MutableStateFlow<Map<Int, ClassicMapListData>>(emptyMap())
    val classicDataMap: StateFlow<Map<Int, ClassicMapListData>> =
        _classicDataMap.asStateFlow()

    /**
     *  修改 classicDataMap 里指定 id 的图片的 likeCount 和 isLiked
     *  并且如果 category_type == 2，则过滤掉当前是的，，不是 isLiked 的
     */
    fun updateVideoInfo(
        videoId: String,
        likeDataBean: LikeDataBean?,
    ) {
        // Updates the like data for videoId in every loaded category list, because one video can
        // appear in several categories. The map is copied and the flow is written once at the end,
        // so observers see a single change. Empty ids and null like data are ignored.
        if (videoId.isNotEmpty() && likeDataBean != null) {
            val tabData = _classicDataMap.value.toMutableMap()
            var hasChanged = false
            var lastFoundCreationItemBean: CreationItemBean? = null
            // Iterates a snapshot of the pairs, so writing tabData[tabId] inside the loop does not
            // change the collection being walked.
            tabData.toList().forEach { (tabId, data) ->
                data.list?.let { list ->
                    var isFound = false
                    val updatedList =
                        list.map {
                            // lastFoundCreationItemBean ends up holding the copy from the last
                            // category that contained the video. That copy is what gets appended
                            // to the liked category below.
                            if (it.video_id == videoId) {
                                val updatedItem =
                                    it.copy(
                                        like_count = likeDataBean.like_count,
                                        is_liked = likeDataBean.is_liked,
                                    )
                                lastFoundCreationItemBean = updatedItem
                                isFound = true
                                updatedItem
                            } else {
                                it
                            }
                        }
                    if (isFound) {
                        hasChanged = true // 标记发生变化
                        // 如果 category_type == 2，则过滤掉当前是的，，不是 isLiked 的
                        val update = _creationClassicBean.value?.find { it.id == tabId }
                        var filterUpdateList = updatedList
                        // A category of type 2 shows only liked items. After an unlike, this
                        // filter removes the video from that list, along with any other item whose
                        // is_liked is not true.
                        if (update?.category_type == 2) {
                            // 如果 category_type == 2，则过滤掉当前是的，不是 isLiked 的
                            filterUpdateList =
                                updatedList.filter { creationItemBean ->
                                    creationItemBean.is_liked == true
                                }
                        }
                        tabData[tabId] =
                            data.copy(
                                list = filterUpdateList,
                            )
                    }
                }
            }
            // After a like, the video is appended to the type-2 category if that list is already
            // loaded and does not yet contain it. Example: v sits in category 5, and category 7 is
            // type 2 without v; the like updates v in 5 and appends it to the end of 7.
            if (likeDataBean.is_liked == true && lastFoundCreationItemBean != null) {
                // 查找 category_type == 2、并且不在当前列表的
                val update = _creationClassicBean.value?.find { it.category_type == 2 }
                update?.let {
                    val findData = tabData[it.id]
                    val findList = findData?.list
                    // An unloaded type-2 category (null list) gets nothing appended, so it is
                    // fetched in full on its first load.
                    if (findList != null) {
                        val find = findData
                        if (find != null) {
                            if (!findList.any { it.video_id == videoId }) {
                                tabData[it.id] = find.copy(list = findList + lastFoundCreationItemBean!!)
                            }
                        }
                    }
                }
            }

            // A non-null lastFoundCreationItemBean implies hasChanged, so the append above is
            // always published together with the count update.
            if (hasChanged) {
                _classicDataMap.value = tabData
            }
        }
    }

    /**
     *  浏览次数的更新
     */
    fun updateVideoInfo(
        videoId: String,
        browseDataBean: BrowseDataBean?,
    ) {
        // Updates the view counts for videoId across all loaded categories. Items whose count
        // already matches are skipped. If no item differs, lastFoundCreationItemBean stays null
        // and the history step below does nothing.
        if (videoId.isNotEmpty() && browseDataBean != null) {
            val tabData = _classicDataMap.value.toMutableMap()
            var hasChanged = false
            var lastFoundCreationItemBean: CreationItemBean? = null
            tabData.toList().forEach { (tabId, data) ->
                data.list?.let { list ->
                    var isFound = false
                    val updatedList =
                        list.map {
                            // videoId 相同且浏览数不同时更新
                            if (it.video_id == videoId && it.view_count != browseDataBean.view_count) {
                                val updatedItem =
                                    it.copy(
                                        view_count = browseDataBean.view_count,
                                    )
                                lastFoundCreationItemBean = updatedItem
                                isFound = true
                                updatedItem
                            } else {
                                it
                            }
                        }
                    if (isFound) {
                        hasChanged = true // 标记发生变化
                        tabData[tabId] =
                            data.copy(
                                list = updatedList,
                            )
                    }
                }
            }
            // A category of type 3 holds browse history. A browsed video missing from it is
            // appended, or it becomes the whole list when that category is unloaded or empty.
            if (browseDataBean.is_browse == true && lastFoundCreationItemBean != null) {
                // 查找浏览的记录
                val update = _creationClassicBean.value?.find { it.category_type == 3 }
                update?.let {
                    val findData = tabData[it.id]
                    val findList = findData?.list
                    val isExist = findList?.any { it.video_id == videoId } ?: false
                    if (!isExist) {
                        if (findData != null &&
                            findList != null &&
                            findList.isNotEmpty()
                        ) {
                            tabData[it.id] = findData.copy(list = findList + lastFoundCreationItemBean!!)
                        } else {
                            // Builds a fresh ClassicMapListData, so the paging fields for that
                            // category start from the class defaults rather than from any earlier
                            // state.
                            val find = ClassicMapListData(list = listOf(lastFoundCreationItemBean!!))
                            tabData[it.id] = find
                        }
                    }
                }
            }

            if (hasChanged) {
                // Logged at error level only when at least one view count actually changed.
                Logger.error("更新浏览数量")
                _classicDataMap.value = tabData
            }
        }
    }

    private val _isLoadingSameClassic = MutableStateFlow<Boolean>(false)
    /**
     * Guard that stops concurrent category-list requests. Both the success path and catch clear
     * it.
     */
    val isLoadingSameClassic = _isLoadingSameClassic.asStateFlow()

    /**
     * Loads the category list, then settles the selection and fetches the first page of the
     * selected category if it has no cached data. Calls made while a request is running are
     * ignored.
     */
    fun getCreationClassicList() {
        if (_isLoadingSameClassic.value) return
        _isLoadingSameClassic.value = true
        scopeNetLife {
            // 获取创作分类
            val voList = getCreationClassicListTopLevel()
            _creationClassicBean.value = voList
            // Cleared before the selection logic, so a later failure inside this block does not
            // leave the guard stuck.
            _isLoadingSameClassic.value = false

            // 检查当前选中的分类是否仍然存在于新的列表中
            val preSelectedClassic = _selectedClassic.value
            val isPreSelectedStillValid =
                preSelectedClassic != null && voList.isNotEmpty() && voList.any { it.id == preSelectedClassic.id }

            // 如果当前选中的分类有效，则使用它；否则选择一个新的默认分类
            val defaultClassic =
                if (isPreSelectedStillValid) {
                    preSelectedClassic
                } else {
                    // 选择第一个非我的和历史的分类作为默认选项
                    voList.firstOrNull { it.category_type != 2 && it.category_type != 3 }
                }

            _selectedClassic.value = defaultClassic
            if (defaultClassic != null) {
                // Fetches page 1 (the value of LOAD_TYPE_REFRESH) only for a category with no
                // cached entry. Cached categories keep their existing pages.
                if (_classicDataMap.value[defaultClassic.id] == null) {
                    getCreationList(1, defaultClassic)
                }
            }
        }.catch { error ->
            _isLoadingSameClassic.value = false
            Logger.error("Creation classic list request failed: " + error.message)
        }
    }

    /**
     * Read-modify-write on one category entry. A missing entry starts from a default
     * ClassicMapListData, and the whole map is republished as a new instance.
     */
    internal fun updateClassicToCreationListData(
        classicId: Int,
        update: (ClassicMapListData) -> ClassicMapListData,
    ) {
        val dataMap = _classicDataMap.value.toMutableMap()
        val data = dataMap[classicId] ?: ClassicMapListData()
        dataMap[classicId] = update(data)
        _classicDataMap.value = dataMap
    }


    // 切换分类：记录选中项，尚未加载过的分类拉取第一页
    fun chooseClassic(classic: CreationClassicItemBean) {
        // Selection changes right away. Only a category that has never been loaded triggers a
        // first-page request.
        _selectedClassic.value = classic
        if (_classicDataMap.value[classic.id] == null) getCreationList(LOAD_TYPE_REFRESH, classic)
    }

    /**
     * Requests one page of the given category, by default the selected one. It rejects unknown
     * load types, a null category, a load already in progress for that category, and load-more
     * once hasMoreData is false. Loads in different categories can run side by side, because the
     * flags are kept per category.
     */
    fun getCreationList(
        loadingType: Int,
        classic: CreationClassicItemBean? = _selectedClassic.value,
    ) {
        if (loadingType != LOAD_TYPE_REFRESH && loadingType != LOAD_TYPE_MORE) return
        if (classic == null) return
        val classicId = classic.id
        val dataMap = _classicDataMap.value
        val data = dataMap[classicId]
        // Both flags are checked, so a refresh cannot start during a load-more and the other way
        // round.
        if (data?.isRefreshing == true || data?.isLoadingMore == true) return
        if (loadingType == LOAD_TYPE_MORE && data?.hasMoreData == false) return

        // Refresh always asks for page 1. Load-more asks for currPage + 1, and a missing currPage
        // counts as 1. Example: currPage 3 gives page 4; a never-loaded category gives page 2.
        val page = if (loadingType == LOAD_TYPE_REFRESH) 1 else (data?.currPage ?: 1) + 1
        // Flags are set before the request. currPage changes only when a page arrives, so a failed
        // refresh leaves it matching the list still shown.
        updateClassicToCreationListData(classicId) {
            it.copy(
                isRefreshing = loadingType == LOAD_TYPE_REFRESH,
                isLoadingMore = loadingType == LOAD_TYPE_MORE,
            )
        }

        // Page data and clearing the flags on success are left to fetchCreationListBody. The catch
        // below only clears the flags and logs.
        scopeNetLife {
            // 获取创作历史
            fetchCreationListBody(classicId, page, loadingType)
        }.catch { error ->
            updateClassicToCreationListData(classicId) {
                it.copy(isRefreshing = false, isLoadingMore = false)
            }
            Logger.error("Creation list request failed for classic " + classicId + ": " + error.message)
        }
    }

    // siteMsg 未读数量
    private val _siteMsgCount = MutableStateFlow(0)
    val siteMsgCount = _siteMsgCount.asStateFlow()
    /**
     * Unread site-message count. A null provider or response writes 0, and the coroutine has no
     * catch.
     */
    fun getSiteMsgUnreadCount() {
        scopeNetLife {
            _siteMsgCount.value = getMineProviderApi()?.getSiteMessageUnreadCount()?.unreadCount ?: 0
        }
    }

    /**
     * Reports failure to the caller through callBack(false). The success result is passed on by
     * fetchVideoPage.
     */
    fun getVideoList(page: Int, callBack: ((Boolean) -> Unit)? = null) {
        scopeNetLife {
            fetchVideoPage(page, callBack)
        }.catch {
            callBack?.invoke(false)
        }
    }

    fun getPublishVideoList(page: Int, callBack: ((Boolean) -> Unit)? = null) {
        scopeNetLife {
            fetchPublishVideoPage(page, callBack)
        }.catch {
            callBack?.invoke(false)
        }
    }

    /**
     * Reloads page 1 of both video lists and the unread count at the same time. The three requests
     * do not wait for one another.
     */
    fun getUserVideoList() {
        getVideoList(1)
        getPublishVideoList(1)
        getSiteMsgUnreadCount()
    }

    /**
     * Load-type codes shared by getCreationList and getAssetList. Any other value makes those
     * methods return without doing anything.
     */
    private companion object {
        @Deprecated("最好用LoadType替代")
        const val LOAD_TYPE_REFRESH = 1

        @Deprecated("最好用LoadType替代")
        const val LOAD_TYPE_MORE = 2
    }

    internal val _chatListData = MutableStateFlow(ChatListData())
    /**
     * One ChatListData holds the list together with its refresh, load-more and hasMoreData flags,
     * so each update copies the whole state.
     */
    val chatListData: StateFlow<ChatListData> = _chatListData.asStateFlow()
    /**
     * Next chat page to request. It advances only after a non-empty page, and a refresh sets it to
     * 2.
     */
    private var chatPageIndex = 1

    /**
     * Appends the next chat page. It does nothing while either load is running or once hasMoreData
     * is false. A short page (fewer than 20 records) marks the end, so a final call that returns 0
     * items also stops further requests.
     */
    fun loadMoreChatList() {
        // 检查是否正在加载或没有更多数据
        if (_chatListData.value.isRefreshing == true || _chatListData.value.isLoadingMore == true || !_chatListData.value.hasMoreData) {
            return
        }

        _chatListData.value = _chatListData.value.copy(isLoadingMore = true)

        scopeNetLife {
            // 获取AIChatProviderApi实例

            val newChatListBean = selvaNexChatProviderApi?.queryChatListApi(chatPageIndex)
            val newList = newChatListBean?.records ?: emptyList()

            // 如果返回的数据少于20条，说明没有更多数据了
            val hasMoreData = newList.size >= 20

            // 合并数据
            val currentList = _chatListData.value.list ?: emptyList()
            // distinctBy keeps the first occurrence. Items already in the list win over repeats in
            // the new page, and all items keep their position. Example: current [r1,r2] plus new
            // [r2,r3] gives [r1,r2,r3].
            val combinedList = (currentList + newList).distinctBy { it.reqId }

            // 只有在成功加载后才递增页码
            if (newList.isNotEmpty()) {
                // An empty response leaves the page index unchanged, so a later retry asks for the
                // same page.
                chatPageIndex++
            }

            _chatListData.value =
                _chatListData.value.copy(
                    list = combinedList,
                    isLoadingMore = false,
                    hasMoreData = hasMoreData,
                )
        }.catch {
            _chatListData.value = _chatListData.value.copy(isLoadingMore = false)
        }
    }

    /**
     * Replaces the chat list with page 1. Unlike loadMoreChatList, it runs even when hasMoreData
     * is false, so a refresh is the way to re-enable paging.
     */
    fun refreshChatList() {
        // 检查是否正在刷新或加载
        if (_chatListData.value.isRefreshing == true || _chatListData.value.isLoadingMore == true) {
            return
        }

        // 重置页码和状态
        chatPageIndex = 1
        // The flag is set before the request so that loadMoreChatList stays blocked until the
        // refresh finishes or fails.
        _chatListData.value = _chatListData.value.copy(isRefreshing = true)

        scopeNetLife {
            // 获取AIChatProviderApi实例
            val newChatListBean = selvaNexChatProviderApi?.queryChatListApi(1)
            val newList = newChatListBean?.records ?: emptyList()

            // 如果返回的数据少于20条，说明没有更多数据了
            val hasMoreData = newList.size >= 20
            // An empty first page is reported to the chat provider as true. Any records at all
            // report false.
            selvaNexChatProviderApi?.setFirstMakeVideoDone(newList.isEmpty())

            // 刷新后下一页从第2页开始
            chatPageIndex = 2

            // The list is replaced rather than merged, so any checked flags on old items are lost.
            _chatListData.value =
                _chatListData.value.copy(
                    list = newList,
                    isRefreshing = false,
                    hasMoreData = hasMoreData,
                )
        }.catch {
            _chatListData.value = _chatListData.value.copy(isRefreshing = false)
        }
    }

    /**
     * Banner URLs are read from launcher config once, when this view model is created. A missing
     * provider or missing config value gives null.
     */
    private val _vipBannerList = MutableStateFlow<List<String>?>(
        launcherProvider?.getConfigValues("vipBannerImage", object : TypeToken<List<String>>() {}),
    )
    val vipBannerList = _vipBannerList.asStateFlow()

    private val _assetDataMap =
        MutableStateFlow<Map<AssetTabType, AssetMapListData>>(emptyMap())
    /**
     * Keyed by asset tab type. Each entry holds its own list and paging flags, in the same way
     * classicDataMap does per category.
     */
    val assetDataMap: StateFlow<Map<AssetTabType, AssetMapListData>> = _assetDataMap.asStateFlow()

    // 添加资产页签状态管理
    private val _assetsTabPage = MutableStateFlow(0)
    /**
     * Index of the visible asset tab. Index 0 is chats and index 1 is AI videos; from there the
     * index is looked up in AssetTabType.entries.
     */
    val assetsTabPage: StateFlow<Int> = _assetsTabPage.asStateFlow()

    /**
     * Synchronous read used by upsertAssetCatalogItem to find the current tab.
     */
    fun getAssetsTabPage(): Int = _assetsTabPage.value


    // 添加资产选择模式状态
    internal val _assetSelectionMode = MutableStateFlow(false)
    /**
     * True while the asset screens are in multi-select mode. checkSelectedItem does nothing when
     * it is false.
     */
    val assetSelectionMode: StateFlow<Boolean> = _assetSelectionMode.asStateFlow()


    /**
     * The update lambda runs with the current entry as receiver, so callers can write copy(...)
     * directly. A missing entry starts from a default AssetMapListData.
     */
    fun updateAssetData(
        type: AssetTabType,
        update: AssetMapListData.() -> AssetMapListData,
    ) {
        val dataMap = _assetDataMap.value.toMutableMap()
        val data = dataMap[type] ?: AssetMapListData()
        dataMap[type] = update(data)
        _assetDataMap.value = dataMap
    }

    // Video list data
    internal val _videoListData = MutableStateFlow(VideoListData())
    val videoListData = _videoListData.asStateFlow()

    /**
     * Next page for the AI video assets list. It follows the same rules as chatPageIndex.
     */
    private var videoPageIndex = 1

    /**
     * Appends the next page of AI videos, keeping only SUCCEEDED items that have a non-empty
     * videoUrl. hasMoreData is based on the unfiltered size. Example: 20 items come back and 5 are
     * still running, so the list gains 15 and paging continues.
     */
    fun loadMoreAssetsAiVideoList() {
        // 检查是否正在加载或没有更多数据
        if (_videoListData.value.isRefreshing == true ||
            _videoListData.value.isLoadingMore == true ||
            !_videoListData.value.hasMoreData) {
            return
        }

        _videoListData.value = _videoListData.value.copy(isLoadingMore = true)

        scopeNetLife {
            val newVideoListBean = queryVideoListTopLevel(videoPageIndex)
            val newList = newVideoListBean?.video ?: emptyList()

            // 合并数据
            val currentList = _videoListData.value.list ?: emptyList()
            val combinedList = (currentList + newList.filter {
                (it.status == VideoStateEnum.SUCCEEDED && !it.videoUrl.isNullOrEmpty())
            }).distinctBy { it.id }

            // 只有在成功加载后才递增页码
            if (newList.isNotEmpty()) {
                videoPageIndex++
            }

            _videoListData.value =
                _videoListData.value.copy(
                    list = combinedList,
                    isLoadingMore = false,
                    hasMoreData = newList.size >= pageSize,
                )
        }.catch {
            _videoListData.value = _videoListData.value.copy(isLoadingMore = false)
        }
    }

    /**
     * Reloads page 1 of the AI video list with the same filter as loadMoreAssetsAiVideoList.
     * hasMoreData compares the raw count with pageSize, so a full page of unfinished videos still
     * allows load-more even when the shown list is empty.
     */
    fun refreshAssetsAiVideoList() {
        // 检查是否正在刷新或加载
        if (_videoListData.value.isRefreshing == true || _videoListData.value.isLoadingMore == true) {
            return
        }

        // 重置页码和状态
        videoPageIndex = 1
        _videoListData.value = _videoListData.value.copy(isRefreshing = true)

        scopeNetLife {
            val newVideoListBean = queryVideoListTopLevel(1)
            val newList =
                newVideoListBean?.video?.filter {
                    (it.status == VideoStateEnum.SUCCEEDED && !it.videoUrl.isNullOrEmpty())
                } ?: emptyList()

            // 刷新后下一页从第2页开始
            videoPageIndex = 2

            _videoListData.value =
                _videoListData.value.copy(
                    list = newList,
                    isRefreshing = false,
                    hasMoreData = (newVideoListBean?.video?.size ?: 0) >= pageSize,
                )
        }.catch {
            _videoListData.value = _videoListData.value.copy(isRefreshing = false)
        }
    }

    /**
     * Replaces the polled video list directly. Pending IDs in idsHashSet are not changed.
     */
    fun setVideoList(list: List<VideoItemBean>) {
        _videoList.value = list
    }

    /**
     * 获取素材分页列表数据
     * @param loadingType 加载类型 (LOAD_TYPE_REFRESH: 刷新, LOAD_TYPE_MORE: 加载更多)
     * @param assetType 资产类型
     */
    fun getAssetList(
        loadingType: Int,
        assetType: AssetTabType,
    ) {
        // Follows the same guard and page rules as getCreationList, but per asset tab. Example:
        // currPage 2 with load-more asks for page 3; refresh always asks for page 1.
        if (loadingType != LOAD_TYPE_REFRESH && loadingType != LOAD_TYPE_MORE) return
        val data1 = _assetDataMap.value[assetType]
        if (data1?.isRefreshing == true || data1?.isLoadingMore == true) return
        if (loadingType == LOAD_TYPE_MORE && data1?.hasMoreData == false) return

        val page =
            if (loadingType == LOAD_TYPE_REFRESH) {
                1
            } else {
                (data1?.currPage
                    ?: 1) + 1
            }
        // The flags are set before the request. Clearing them on success is left to
        // fetchAssetListBody, and the catch below clears them on failure.
        updateAssetData(assetType) {
            copy(
                isRefreshing = loadingType == LOAD_TYPE_REFRESH,
                isLoadingMore = loadingType == LOAD_TYPE_MORE,
            )
        }

        scopeNetLife {
            fetchAssetListBody(assetType, page, loadingType)
        }.catch { error ->
            updateAssetData(assetType) {
                copy(isRefreshing = false, isLoadingMore = false)
            }
            Logger.error("Asset list request failed for type " + assetType + ": " + error.message)
        }
    }

    /**
     * Inserts or replaces an item in the list of the currently visible asset tab. New items go to
     * the front; an existing id is replaced in place. A tab index with no matching AssetTabType
     * ends the call without a change, and both loading flags are reset either way.
     */
    fun upsertAssetCatalogItem(item: AssetCatalogItemBean) {
        val assetType =
            AssetTabType.entries.getOrNull(getAssetsTabPage())
                ?: return

        updateAssetData(assetType) {
            val currentList = list.orEmpty()
            val isExisted = currentList.any { it.id == item.id }

            if (!isExisted) {
                copy(list = listOf(item) + currentList, isRefreshing = false, isLoadingMore = false)
            } else {
                copy(
                    list = currentList.map { if (it.id == item.id) item else it },
                    isRefreshing = false,
                    isLoadingMore = false,
                )
            }
        }
    }

    /**
     * Writes only on a real change, so collectors do not see a repeated value.
     */
    fun setAssetsTabPage(page: Int) {
        if (page != _assetsTabPage.value) {
            _assetsTabPage.value = page
        }
    }

    /**
     * Same rule as setAssetsTabPage, for the tab on the "mine" page.
     */
    fun seMineTabPage(page: Int) {
        if (page != _mineTabPage.value) {
            _mineTabPage.value = page
        }
    }

    /**
     * Replaces the entire asset map, including every tab's paging flags.
     */
    fun setAssetDataMap(map: Map<AssetTabType, AssetMapListData>) {
        _assetDataMap.value = map
    }

    fun setSelectedTabName(tabName: String) {
        _selectedTabName.value = tabName
    }

    // 添加一个辅助函数来获取当前选中的tab名称
    fun getSelectedTabName(): String = _selectedTabName.value

    /**
     * 下载选中的资产
     *
     * @param context 应用上下文
     * @param downloadList 要下载的资产列表
     * @param isHaveWater 是否带水印
     * @param expectedTotalCredit 预计消耗的点数
     * @param callBack 下载完成回调
     */
    fun downloadSelectedAssets(
        context: Context,
        downloadList: List<DownloadItem>?,
        isHaveWater: Boolean,
        expectedTotalCredit: Int? = null,
        callBack: (Int, Int) -> Unit,
    ) {
        // A null list ends the call without any callback. An empty list still goes on to the
        // request.
        if (downloadList == null) {
            return
        }

        // 获取配置的水印名称
        val watermarkName = if (isHaveWater) {
            // The watermark text comes from the first config entry, or from the app name when that
            // entry is missing. Without a watermark, null is passed on.
            launcherProvider?.getConfigValues(
                "watermarkConfig",
                object : TypeToken<List<String>>() {},
            )?.firstOrNull() ?: VestUtils.appName
        } else {
            null
        }

        // Loading is turned on here. On success, turning it off is up to
        // runDownloadSelectedAssets; the catch below turns it off itself.
        setLoading(true)

        scopeNetLife {
            runDownloadSelectedAssets(
                isHaveWater = isHaveWater,
                downloadList = downloadList,
                expectedTotalCredit = expectedTotalCredit,
                callBack = callBack,
                context = context,
                watermarkText = watermarkName
            )
        }.catch {
            setLoading(false)
            // On failure the callback receives 0 as its first value and the full list size as its
            // second.
            callBack(0, downloadList.size)
            Logger.error("下载失败: " + it.message)
        }
    }


    internal val _deleteBottomShow = MutableStateFlow(false)
    /**
     * Controls the delete bar. checkSelectedItem sets it from the checked items on the visible
     * tab.
     */
    val deleteBottomShow: StateFlow<Boolean> = _deleteBottomShow.asStateFlow()

    /**
     * Flips multi-select mode. Only on exit does it hide the delete bar and clear every checked
     * flag in the chat, asset and AI video lists, so re-entering starts with nothing selected.
     */
    fun toggleAssetSelectionMode() {
        val currMode = _assetSelectionMode.value
        _assetSelectionMode.value = !currMode

        if (currMode) { // 退出勾选时，清空删除操作
            _deleteBottomShow.value = false

            // 先查询一次所有列表，如果有勾选项，全部清空勾选数据
            val list = _chatListData.value.list ?: emptyList()

            _chatListData.value =
                _chatListData.value.copy(list = list.map { it -> it.copy(checked = false) })

            // 更新资产列表
            // 先查询一次所有列表，如果有勾选项，全部清空勾选数据
            val map = _assetDataMap.value.toMutableMap()
            // Only tabs that contain at least one checked item are rewritten. The map is still
            // republished once afterwards.
            map.toList().forEach { (assetTabType, data) ->
                val list = data.list ?: emptyList()
                if (list.isNotEmpty()) {
                    // 如果包含勾选项，则更新
                    if (list.any { it.checked }) {
                        map[assetTabType] =
                            data.copy(
                                list = list.map { it -> it.copy(checked = false) },
                            )
                    }
                }
            }
            _assetDataMap.value = map

            // 更新视频列表
            val list1 = _videoListData.value.list ?: emptyList()
            // The video list is rewritten without first checking for checked items.
            _videoListData.value =
                _videoListData.value.copy(list = list1.map { it -> it.copy(checked = false) })
        }
    }

    /**
     * Toggles one item by id in one tab, then recomputes the delete bar for the visible tab. A tab
     * with no entry in the map is ignored.
     */
    fun toggleAssetItemChecked(
        assetType: AssetTabType,
        item: AssetCatalogItemBean,
    ) {
        val dataMap = _assetDataMap.value
        val data = dataMap[assetType] ?: return
        val list = data.list ?: emptyList()
        val newList =
            list.map {
                if (it.id == item.id) {
                    it.copy(checked = !it.checked)
                } else {
                    it
                }
            }
        updateAssetData(assetType) { copy(list = newList) }

        // Uses the visible tab, not assetType. Toggling on a tab that is not shown leaves the bar
        // matching the visible one.
        checkSelectedItem(assetsTabPage.value)
    }

    /**
     * Decides whether the delete bar should show, based on any checked item on the given tab.
     * Pages 0 and 1 map to chats and AI videos; other pages index AssetTabType.entries, and an
     * out-of-range page returns without changing the bar. For chats, only items with a reqId
     * count, which matches what deleteCheckedChatItems can send.
     */
    fun checkSelectedItem(page: Int) {
        if (!_assetSelectionMode.value) return
        val isShowDeleteBottom = when (page) {
            0 -> {
                val list = _chatListData.value.list ?: emptyList()
                list.any { it.checked && it.reqId != null }
            }
            1 -> {
                val list = _videoListData.value.list ?: emptyList()
                list.any { it.checked }
            }
            else -> {
                val type = AssetTabType.entries.getOrNull(page) ?: return
                val list = _assetDataMap.value[type]?.list ?: emptyList()
                list.any { it.checked }
            }
        }
        _deleteBottomShow.value = isShowDeleteBottom
    }

    /**
     * Matches by id and flips checked. The same id elsewhere in the list would flip too.
     */
    fun toggleVideoItemChecked(item: VideoItemBean) {
        val list = _videoListData.value.list ?: emptyList()
        val newList =
            list.map {
                if (it.id == item.id) {
                    it.copy(checked = !it.checked)
                } else {
                    it
                }
            }
        _videoListData.value = _videoListData.value.copy(list = newList)

        checkSelectedItem(assetsTabPage.value)
    }

    /**
     * Matches by reqId. Items with a null reqId all match a null-reqId argument and flip together.
     */
    fun toggleChatItemChecked(item: ChatItemBean) {
        val list = _chatListData.value.list ?: emptyList()
        val newList =
            list.map {
                if (it.reqId == item.reqId) {
                    it.copy(checked = !it.checked)
                } else {
                    it
                }
            }
        _chatListData.value = _chatListData.value.copy(list = newList)

        checkSelectedItem(assetsTabPage.value)
    }

    /**
     * Sends the ids of the checked items in one tab and passes the unchecked ones to the delete
     * task. An unloaded tab returns silently, and no checked items produces the prompt message
     * instead of a request.
     */
    fun deleteCheckedAssetItems(assetType: AssetTabType, callBack: (String) -> Unit) {
        val map = _assetDataMap.value
        val data = map[assetType] ?: return
        val list = data.list ?: emptyList()
        val selected = list.filter { it.checked }
        val unselected = list.filter { !it.checked }
        val selectedIdList = mutableListOf<String>()
        if (selected.isNotEmpty()) {
            selected.forEach { selectedIdList.add(it.id.toString()) }
        } else {
            callBack("请选择要删除内容")
            return
        }

        _isLoading.value = true

        scopeNetLife {
            deleteCheckedAssetItemsTask(selectedIdList, assetType, callBack, unselected)
        }.catch {
            _isLoading.value = false
            callBack(it.message ?: "删除失败")
        }
    }

    // 删除单个资产
    fun deleteAssetItem(assetType: AssetTabType, item: AssetCatalogItemBean, callBack: (String) -> Unit) {
        // An unloaded tab returns silently. The list without the item is computed before the
        // request and handed to the task.
        val data = _assetDataMap.value[assetType] ?: return

        val list = data.list ?: emptyList()
        val newList = list.filter { (it.id != item.id) }
        _isLoading.value = true
        scopeNetLife {
            deleteAssetItemTask(item, assetType, callBack, newList)
        }.catch {
            _isLoading.value = false
            callBack(it.message ?: "删除失败")
        }
    }

    /**
     *  视频item
     */
    fun deleteVideoItem(type: UserVideoTabType, ids: List<String>) {
        // Returns without a request for an empty id list. On failure only the loading flag is
        // reset, and there is no callback.
        if (ids.isEmpty()) return

        _isLoading.value = true

        scopeNetLife {
            deleteVideoItemTask(ids, type)
        }.catch {
            _isLoading.value = false
        }
    }

    /**
     * 删除asset视频的item（最基础的，不区分tabType）
     */
    fun deleteVideoItemItem(item: VideoItemBean, callBack: (String) -> Unit) {
        // Computes the list without the item from the current snapshot before the request. In
        // catch, the callback runs only when the error carries a non-empty message.
        val list = _videoListData.value.list ?: emptyList()
        val newList = list.filter { (it.id != item.id) }
        _isLoading.value = true

        scopeNetLife {
            deleteVideoItemItemTask(item, newList, callBack)
        }.catch {
            _isLoading.value = false
            if (!it.message.isNullOrEmpty()) {
                callBack(it.message ?: "删除失败")
            }
        }
    }

    /**
     * 删除指定视频
     */
    fun deleteVideoItemToLast(videoId: String) {
        // Fire-and-forget delete of one video by id. There is no loading flag and no catch block.
        if (videoId.isEmpty()) return

        scopeNetLife {
            deleteVideoItemToLastRequest(videoId)
        }
    }

    /**
     * Checked chats without a reqId are skipped. If every checked item lacks one, the prompt
     * message is returned just as when nothing is checked.
     */
    fun deleteCheckedChatItems(callBack: (String) -> Unit) {
        val list = _chatListData.value.list ?: emptyList()
        val selected = list.filter { it.checked }
        val unselected = list.filter { !it.checked }
        val idList = mutableListOf<String>()
        selected.forEach {
            val reqId = it.reqId
            if (reqId != null) {
                idList.add(reqId)
            }
        }
        if (idList.isEmpty()) {
            callBack("请选择要删除内容")
            return
        }

        _isLoading.value = true

        scopeNetLife {
            deleteCheckedChatItemsTask(idList, unselected, callBack)
        }.catch {
            _isLoading.value = false
            callBack(it.message ?: "删除失败")
        }
    }

    // 添加删除选中视频项目的方法
    fun deleteCheckedVideoItems(callBack: (String) -> Unit) {
        // Collects the videoId of every checked AI video. Unlike the chat variant, each checked
        // item adds an ID.
        val list = _videoListData.value.list ?: emptyList()
        val selected = list.filter { it.checked }
        val unselected = list.filter { !it.checked }
        val videoIdList: MutableList<String> = mutableListOf()

        if (selected.isNotEmpty()) {
            selected.forEach {
                val videoId = it.videoId
                videoId.let {
                    videoIdList.add(it)
                }
            }
        } else {
            callBack("请选择要删除内容")
            return
        }

        _isLoading.value = true

        scopeNetLife {
            deleteCheckedVideoItemsTask(videoIdList, unselected, callBack)
        }.catch {
            _isLoading.value = false
            if (!it.message.isNullOrEmpty()) {
                callBack(it.message ?: "删除失败")
            }
        }
    }

    // 轮询中的视频id
    internal val _idsHashSet = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Video IDs still waiting for a final status. updateVideoList reads and shrinks this set.
     */
    val idsHashSet: StateFlow<Set<String>> = _idsHashSet.asStateFlow()

    // 刷新账号信息
    fun refreshUserAccountInfo(callBack: () -> Unit) {
        // 刷新本地账号信息
        _userAccountInfo.value = getAccountProvider()?.getUserAccountInfoLocal()
        // Missing provider values become "" and 0L, so the strategy label updates only when a
        // strategy name exists.
        val merchantName = getAccountProvider()?.getMerchantName() ?: ""
        val merchantStrategyName = getAccountProvider()?.getMerchantStrategyName() ?: ""
        _expireTime.value = getAccountProvider()?.getVipExpireTime() ?: 0L
        if (merchantStrategyName.isNotEmpty()) {
            // Example: strategy "S" and merchant "M" give "S-M". An empty merchant gives "S-".
            _merchantStrategyName.value = "$merchantStrategyName-$merchantName"
        }
        // The callback runs synchronously after the local reads. No request is made.
        callBack()
    }

    // AI视频聊天
    fun startAIVideoChatCheck(
        context: Context,
        videoExampleBean: VideoExampleItemBean? = null,
        inAnimId: Int? = null,
        outAnimId: Int? = null,
    ) {
        // != false treats both a missing provider and a required phone binding as "not logged in",
        // so login is shown in both cases. The login flow's loading state is mirrored into
        // isLoading.
        if (getAccountProvider()?.checkIsNeedBindPhone() != false) {
            ToastUtils.toast("请您先登录")
            getAccountProvider()?.navigateToLogin(isLauncher = false) { isLoading ->
                setLoading(isLoading)
            }
            return
        }
        // == false means a missing launcher provider skips the guide and goes straight to chat.
        if (launcherProvider?.isCompletedGuide() == false) {
            navigateToGuidePage(context) // 跳转引导页
            return
        }
        navigateToAIVideoChat(
            context,
            videoExampleBean,
            inAnimId = inAnimId,
            outAnimId = outAnimId,
        ) // 跳转AI聊天页面
    }

    // 查询客户信息
    fun queryCustomer(callBack: (CustomerDataBean?) -> Unit) {
        setLoading(true)
        scopeNetLife {
            val customerDataBean = getMineProviderApi()?.queryCustomer()
            // Loading is turned off before the callback, so the callback sees the idle state. On
            // failure the callback is never called.
            setLoading(false)
            callBack(customerDataBean)
        }.catch {
            setLoading(false)
        }
    }

    /**
     * 一些延迟操作的
     */
    fun delay(
        delayMillis: Long,
        callBack: () -> Unit,
    ) {
        // Inside launch, the one-argument delay call resolves to the coroutines suspend function,
        // because this member requires a callback. The callback runs after the wait unless the
        // view model's scope is cancelled first.
        viewModelScope.launch {
            delay(delayMillis)
            callBack()
        }
    }

    // 按配置上传日志
    fun uploadLogan(context: Context) {
        // Config list of account IDs that should upload logs, compared against the current
        // account's id as a string.
        val uids = launcherProvider?.getConfigValues("key_is_report_log", object : TypeToken<List<String?>?>() {})
        val accountAutoId = getAccountProvider()?.getUserInfoLocal()?.accountAutoId
        Logger.error("日志上传配置：" + accountAutoId + "——" + uids)
        // Upload happens only when the account id appears in the configured list. A missing id or
        // config does nothing.
        if (accountAutoId != null && uids != null && uids.contains(accountAutoId.toString())) {
            LoganUtils.upload(
                Constants.LOG_UPLOAD_URL,
                VestUtils.getAppAppId(),
                getAccountProvider()?.getUserInfoLocal()?.accountAutoId.toString(),
                UmManager.getAndroidId(context) ?: "",
                appVersionName() ?: "",
                appVersionCode().toString(),
                object : SendLogCallback {
                    override fun onLogSendCompleted(statusCode: Int, data: ByteArray?) {
                        // The raw status code and response bytes are passed to the shared handler
                        // along with a new UploadLoganCallback.
                        LoganUtils.handleLogSendCompleted(statusCode, UploadLoganCallback(), data)
                    }
                },
            )
        }
    }


    fun downloadWatermarkCheck(
        batchDownloadBody: BatchDownloadBody,
        callBack: (BatchDownloadBean?) -> Unit,
    ) {
        // Request only; results and errors are handled inside runWatermarkCheck.
        scopeNetLife {
            runWatermarkCheck(batchDownloadBody, callBack)
        }
    }

    fun share() {
        scopeNetLife {
            runShare()
        }
    }

    /**
     * Runs the provider call inside the lifecycle-bound scope. A null provider means the callback
     * is never called.
     */
    fun getAdChannelAndLoginStrategy(callBack: (Boolean, StrategyDataBean?) -> Unit) {
        scopeNetLife {
            getAccountProvider()?.getAdChannelAndLoginStrategy(callBack)
        }
    }

    /**
     * Starts polling one video, cancelling any earlier single-video poll first. The steps are done
     * by pollVideoStatusStep.
     */
    fun pollingQueryVideoStatus(videoId: String) {
        scope?.cancel()
        scope = scopeNetLife {
            pollVideoStatusStep(videoId)
        }
    }

    fun showVideoSuccessNotice(isShow: Boolean) {
        _isShowVideoSuccessNotice.value = isShow
    }

    /**
     * Stops only the single-video poll. The batch poll in updateVideoList keeps running.
     */
    fun cancelQueryVideoStatus() {
        scope?.cancel()
    }
}
