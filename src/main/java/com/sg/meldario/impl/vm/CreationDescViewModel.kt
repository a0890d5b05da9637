/*
 * Holds the state of a creation detail screen as read-only StateFlows backed by private mutable
 * ones: a paged list of creations for the selected classic, the picked image and video
 * attachments, the AI model choice, user info and several UI flags. getCreationList needs
 * setSelectedClassic to have been called first, because it reads the selected classic's id.
 * Network calls run inside scopeNetLife blocks, and their results are written back through
 * updateCreationListData or _selectedImages. Attachments are built from an item's refInfoBean by
 * setCreationPictures, rewritten by changeRoleRefInfo, which also posts a URL-replace signal for
 * the UI to consume, and merged with uploaded URLs by uploadFile.
 */
package com.sg.meldario.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.meldario.api.bean.ClassicMapListData
import com.sg.meldario.api.bean.CreationClassicItemBean
import com.sg.meldario.api.bean.BrowseDataBean
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.LikeDataBean
import com.sg.meldario.api.bean.CreationRefInfoBean
import com.sg.meldario.impl.cache.HomeCacheUtils
import com.sg.meldario.impl.toplevel.feedBackVideoTopLevel
import com.sg.meldario.impl.toplevel.getCreationListTopLevel
import com.sg.meldario.impl.toplevel.likeVideoTopLevel
import com.sg.meldario.impl.toplevel.reportVideoTopLevel
import com.sg.meldario.impl.toplevel.shareTopLevel
import com.sg.beldelix.Logger

import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 创作详情页面的ViewModel
 */
class CreationDescViewModel : ViewModel() {

    /**
     * Only these two values are accepted by getCreationList; any other loadingType makes it return
     * without loading.
     */
    private companion object {
        const val LOAD_TYPE_REFRESH = 1
        const val LOAD_TYPE_MORE = 2
    }

    /**
     * The default image-source menu has three entries, and nothing in this class changes it
     * afterwards.
     */
    private val _imageMenuSelectList: MutableStateFlow<List<ImageMenuTypeEnum>> =
        MutableStateFlow(
            listOf(
                ImageMenuTypeEnum.MY_ASSETS,
                ImageMenuTypeEnum.ALBUM_UPLOAD,
                ImageMenuTypeEnum.CAMERA
            )
        )
    val imageMenuSelectList = _imageMenuSelectList.asStateFlow()

    private val _userInfo = MutableStateFlow<UserInfoBean?>(null)
    val userInfo = _userInfo.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _isPreEditing = MutableStateFlow(false)
    val isPreEditing = _isPreEditing.asStateFlow()

    private val _isAddImageShow = MutableStateFlow(false)
    val isAddImageShow = _isAddImageShow.asStateFlow()

    /**
     * isAddImageShow is derived from this item whenever setCurrCreationItemBean runs.
     */
    private val _currCreationItemBeanTemp = MutableStateFlow<CreationItemBean?>(null)
    val currCreationItemBeanTemp = _currCreationItemBeanTemp.asStateFlow()

    /**
     * Kept private; it only supplies the id that getCreationList requests pages for.
     */
    private val _selectedClassic: MutableStateFlow<CreationClassicItemBean?> = MutableStateFlow(null)

    private val _creationAllDataList = MutableStateFlow<ClassicMapListData?>(null)
    val creationAllDataList = _creationAllDataList.asStateFlow()

    /**
     * Used both as the request size and as the threshold for deciding whether another page may
     * exist.
     */
    private val pageSize = 20

    private val _selectedImages = MutableStateFlow<List<MessagePictureBean>>(emptyList())
    val selectedImages = _selectedImages.asStateFlow()

    private val _urlReplaceSignal = MutableStateFlow<UrlReplaceSignal?>(null)
    val urlReplaceSignal = _urlReplaceSignal.asStateFlow()
    /**
     * Increased before each signal so that two replacements with the same URLs still produce
     * signals that do not compare equal, and so still reach collectors.
     */
    private var urlReplaceSignalSeq = 0L

    /**
     * The initial value comes from HomeCacheUtils, so the flag persists across ViewModel
     * instances.
     */
    private val _isFirstSameVideo: MutableStateFlow<Boolean> = MutableStateFlow(HomeCacheUtils.getIsFirstSameVideo())
    val isFirstSameVideo = _isFirstSameVideo.asStateFlow()

    private val _selectedReportType: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedReportType = _selectedReportType.asStateFlow()

    private val _aiModelBean: MutableStateFlow<AIModelBean?> = MutableStateFlow(null)
    val aiModelBean = _aiModelBean.asStateFlow()

    private val _aiModelList: MutableStateFlow<List<AIModelBean>> = MutableStateFlow(emptyList())
    val aiModelList = _aiModelList.asStateFlow()

    /**
     * 设置AI模型
     */
    fun setAIModelData(model: AIModelBean) {
        this._aiModelBean.value = model
    }

    /**
     * 获取最新的ai模型列表
     */
    fun getAiModelList() {
        // The current model is read synchronously before the list request starts; if the provider
        // is null, it becomes null.
        _aiModelBean.value = selvaNexChatProviderApi?.getAiModel()//获取当前选择的模型
        scopeNetLife {
            // A null provider or a null result gives an empty list rather than leaving the old
            // list in place.
            val list = selvaNexChatProviderApi?.queryAiModelListApi() ?: emptyList()
            _aiModelList.value = list
        }
    }

    /**
     * 设置当前的CreationItemBean
     */
    fun setCurrCreationItemBean(currCreationItemBeanTemp: CreationItemBean) {
        _currCreationItemBeanTemp.value = currCreationItemBeanTemp
        // The add-image control shows only when the item has no reference images: a null
        // refInfoBean, a null list or an empty list all give true.
        _isAddImageShow.value = currCreationItemBeanTemp.refInfoBean?.image.isNullOrEmpty()
    }

    /**
     * 设置当前查看的数据
     */
    fun setSelectedClassic(classic: CreationClassicItemBean) {
        // Selecting a classic with the same id as the current one is a no-op, so the existing
        // StateFlow value is kept.
        if (_selectedClassic.value != null && classic.id == _selectedClassic.value?.id) {
            return
        }
        _selectedClassic.value = classic
    }

    /**
     * Every write to the creation list goes through this read-modify-write helper; update receives
     * null before the first load.
     */
    fun updateCreationListData(update: (ClassicMapListData?) -> ClassicMapListData?) {
        _creationAllDataList.value = update(_creationAllDataList.value)
    }

    fun setUserInfo(userInfo: UserInfoBean?) {
        _userInfo.value = userInfo
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setIsPreEditing(isPreEditing: Boolean) {
        _isPreEditing.value = isPreEditing
    }

    fun addPicture(item: MessagePictureBean) {
        // Items with an empty url are ignored, so the list never gains blank entries this way.
        if (item.url.isEmpty()) {
            return
        }
        val current = _selectedImages.value
        _selectedImages.value = current + item
    }

    fun removePicture(item: MessagePictureBean) {
        val current = _selectedImages.value
        // Removes every element equal to item, so duplicates are all removed at once.
        _selectedImages.value = current.filterNot { it == item }
    }

    fun replacePicture(oldItem: MessagePictureBean, newItem: MessagePictureBean) {
        if (newItem.url.isEmpty()) {
            return
        }
        val current = _selectedImages.value
        // Every element equal to oldItem is swapped for newItem, and positions are kept; an empty
        // new url leaves the list unchanged.
        _selectedImages.value = current.map { if (it == oldItem) newItem else it }
    }

    /**
     * Rebuilds the attachment list from scratch, with images first and videos after, each in its
     * original order; a null refInfoBean gives an empty list.
     */
    fun setCreationPictures(item: CreationItemBean) {
        val pictures = mutableListOf<MessagePictureBean>()
        item.refInfoBean?.let {
            it.image?.forEach {
                // Strings with an http prefix become network URLs and anything else is treated as
                // a local path.
                if (it.startsWith("http") || it.startsWith("https")) {
                    pictures.add(MessagePictureBean(MimeTypeEnum.TYPE_IMAGE, netUrl = it))
                } else {
                    pictures.add(MessagePictureBean(MimeTypeEnum.TYPE_IMAGE, path = it))
                }
            }
            it.video?.forEach {
                if (it.startsWith("http") || it.startsWith("https")) {
                    pictures.add(MessagePictureBean(MimeTypeEnum.TYPE_VIDEO, netUrl = it))
                } else {
                    pictures.add(MessagePictureBean(MimeTypeEnum.TYPE_VIDEO, path = it))
                }
            }
        }
        _selectedImages.value = pictures
    }

    fun changeRoleRefInfo(item: CreationItemBean, oldUrl: String, newUrl: String) {
        if (oldUrl.isEmpty() || newUrl.isEmpty()) {
            return
        }
        // Nothing changes when the item has no refInfoBean or when oldUrl is in neither of its
        // lists.
        val newRefInfo = replaceRefInfoUrl(item.refInfoBean, oldUrl, newUrl) ?: return
        updateCreationListData { data ->
            val current = data ?: ClassicMapListData()
            // 同一条目（同一对象或相同id）替换为新的引用信息
            val newList = current.list?.map {
                // Matches by identity or by a non-null equal id, so a copy of the item held
                // elsewhere is still updated.
                if (it === item || (item.id != null && it.id == item.id)) {
                    it.copy(refInfoBean = newRefInfo)
                } else {
                    it
                }
            } ?: emptyList()
            current.copy(list = newList)
        }
        // The attachments are rebuilt from the new reference info, so any attachments added since
        // the last rebuild are replaced.
        setCreationPictures(item.copy(refInfoBean = newRefInfo))
        // The UI is expected to call consumeUrlReplaceSignal after handling this, which clears the
        // value back to null.
        _urlReplaceSignal.value =
            UrlReplaceSignal(++urlReplaceSignalSeq, oldUrl, newUrl)
    }

    fun consumeUrlReplaceSignal() {
        _urlReplaceSignal.value = null
    }

    /**
     * 设置点赞
     */
    fun setLike(creationItemBean: CreationItemBean) {
        val videoId = creationItemBean.video_id
        if (videoId != null) {
            scopeNetLife {

                // A null result from the like call exits the block without touching the list or
                // posting an event.
                val likeDataBean = likeVideoTopLevel(videoId) ?: return@scopeNetLife
                // Every list entry with the same video_id receives the returned like count and
                // liked state.
                updateCreationListData { old ->
                    val current = old ?: ClassicMapListData()
                    val newList = current.list?.map { item ->
                        if (item.video_id == videoId) {
                            item.copy(
                                like_count = likeDataBean?.like_count,
                                is_liked = likeDataBean?.is_liked
                            )
                        } else {
                            item
                        }
                    } ?: emptyList()
                    current.copy(list = newList)
                }
                // Other screens listening on this key receive the video id paired with the new
                // like data.
                likeDataBean?.let {
                    // 通知其他界面同步点赞数和点赞状态
                    LiveEventBus.get<Pair<String, LikeDataBean>>("key_video_like_info_change")
                        .post(videoId to it)
                }
            }
        }
    }

    /**
     * 分享
     */
    fun share(type: Int, videoData: CreationItemBean?) {
        scopeNetLife {
            // Passes the item's id, which is null when videoData is null.
            shareTopLevel(type, videoData?.id, null)
        }
    }

    /**
     * 上报视频浏览，并通知浏览数据变化
     */
    fun reportVideo(videoId: String) {

        scopeNetLife {
            // A null result posts nothing; otherwise the browse data is broadcast on the
            // browse-change key.
            val likeDataBean = reportVideoTopLevel(videoId)
            likeDataBean?.let {
                LiveEventBus.get<Pair<String, BrowseDataBean>>("key_video_browse_info_change")
                    .post(videoId to it)
            }
        }
    }

    /**
     * 设置举报类型
     */
    fun setSelectedReportType(type: String) {
        _selectedReportType.value = type
    }

    /**
     * 提交视频反馈
     * @param videoId 视频ID
     * @param reason 反馈原因
     * @param onSuccess 成功回调
     * @param onFailure 失败回调
     */
    fun feedBackVideo(
        videoId: String,
        reason: String,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Loading is set before the request and cleared on both the success path and the failure
        // path.
        setIsLoading(true)
        scopeNetLife {
            feedBackVideoTopLevel(videoId, reason)
            setIsLoading(false)
            onSuccess()
        }.catch {
            setIsLoading(false)
            // Falls back to a fixed Chinese message when the exception has no message.
            onFailure(it.message ?: "举报提交失败")
        }
    }

    /**
     * 设置是否首次同款视频，并写入缓存
     * @param isFirstSameVideo 是否为第一次
     */
    fun setIsFirstSameVideo(isFirstSameVideo: Boolean) {
        _isFirstSameVideo.value = isFirstSameVideo
        // Written to the cache as well, so the value is restored by the initializer of
        // _isFirstSameVideo.
        HomeCacheUtils.putIsFirstSameVideo(isFirstSameVideo)
    }

    /**
     * 获取CreationList
     * @param loadingType 加载类型，LOAD_TYPE_REFRESH 刷新，LOAD_TYPE_MORE 加载更多
     */
    fun getCreationList(loadingType: Int) {

        if (loadingType != LOAD_TYPE_REFRESH && loadingType != LOAD_TYPE_MORE) {
            return
        }
        // Without a selected classic there is nothing to request, so the call does nothing.
        val classicId = _selectedClassic.value?.id ?: return

        val currentListData = _creationAllDataList.value ?: ClassicMapListData()

        // 如果正在加载中或没有更多数据，则不加载
        if (currentListData.isRefreshing == true || currentListData.isLoadingMore == true) {
            return
        }

        if (loadingType == LOAD_TYPE_MORE && !currentListData.hasMoreData) {
            return
        }

        // A refresh always requests page 1; a load-more after currPage 3 requests page 4.
        val page = when (loadingType) {
            LOAD_TYPE_REFRESH -> 1
            else -> currentListData.currPage + 1
        }
        // Flags are set before the coroutine starts, so a second call made immediately afterwards
        // hits the guard above.
        updateCreationListData { data ->
            (data ?: ClassicMapListData()).copy(
                isRefreshing = loadingType == LOAD_TYPE_REFRESH,
                isLoadingMore = loadingType == LOAD_TYPE_MORE
            )
        }

        scopeNetLife {

            val list = getCreationListTopLevel(classicId, page, null, pageSize)
            // Each item's refInfo JSON string is parsed into refInfoBean in place; items with null
            // or empty refInfo keep their existing refInfoBean.
            list.forEach { videoItemBean ->
                if (!videoItemBean.refInfo.isNullOrEmpty()) {
                    videoItemBean.refInfoBean = videoItemBean.refInfo?.let { refInfoStr ->
                        try {
                            Gson().fromJson<CreationRefInfoBean>(
                                refInfoStr,
                                object : TypeToken<CreationRefInfoBean>() {}.type
                            )
                        } catch (e: Exception) {
                            // Malformed JSON leaves refInfoBean null instead of failing the whole
                            // page.
                            null
                        }
                    }//数据转换
                }
            }

            updateCreationListData { data ->
                val current = data ?: ClassicMapListData()
                // A refresh replaces the list, while a load-more appends to whatever list is
                // current when the response arrives.
                val newList = if (loadingType == LOAD_TYPE_REFRESH) {
                    list
                } else {
                    (current.list ?: emptyList()) + list
                }
                // Both loading flags are cleared, and the fourth argument is true only when a full
                // page came back: with pageSize 20, 20 items gives true and 12 gives false; the
                // last argument passes the page just loaded.
                current.copy(newList, false, false, list.size >= pageSize, page)
            }
        }.catch { error ->
            updateCreationListData { data ->
                (data ?: ClassicMapListData()).copy(isRefreshing = false, isLoadingMore = false)
            }
            // On failure, only the loading flags are cleared, so the list, the page and
            // hasMoreData are unchanged.
            Logger.e("Creation detail list request failed: ${error.message}")
        }
    }

    /**
     * Builds new reference info with oldUrl replaced, trying images before videos; it returns null
     * when refInfoBean is null or oldUrl is not found.
     */
    private fun replaceRefInfoUrl(
        refInfoBean: CreationRefInfoBean?,
        oldUrl: String,
        newUrl: String
    ): CreationRefInfoBean? {
        if (refInfoBean == null) {
            return null
        }
        val images = refInfoBean.image?.toMutableList() ?: ArrayList()
        val videos = refInfoBean.video?.toMutableList() ?: ArrayList()
        // Only the first occurrence is replaced.
        val imageIndex = images.indexOf(oldUrl)
        if (imageIndex >= 0) {
            images[imageIndex] = newUrl
            return CreationRefInfoBean(
                image = images,
                video = videos
            )
        }
        val videoIndex = videos.indexOf(oldUrl)
        if (videoIndex >= 0) {
            videos.removeAt(videoIndex)
            // A matched video is removed and newUrl is inserted into images at the same index,
            // capped at the list size: with images [a, b] and videos [v0, v1], replacing v1 with n
            // gives images [a, n, b] and videos [v0].
            images.add(videoIndex.coerceAtMost(images.size), newUrl)
            return CreationRefInfoBean(
                image = images,
                video = videos
            )
        }
        return null
    }

    /**
     * 上传文件
     */
    fun uploadFile(callBack: (List<MessagePictureBean>) -> Unit) {
        //过滤图片与本地的

        //本地的
        val localFile = _selectedImages.value.filter {
            // Local items are those with a path but no network URL.
            it.netUrl.isEmpty() && it.path.isNotEmpty()
        }
        //网络的
        val selectNetFile = _selectedImages.value.filter {
            // Items that already have a network URL and no path are kept as they are and are not
            // re-uploaded.
            it.netUrl.isNotEmpty() && it.path.isEmpty()
        }

        //图片
        val imgFileList = localFile.filter {
            it.mimeType == MimeTypeEnum.TYPE_IMAGE
        }.map {
            File(it.path)
        }

        //视频
        val videoFileList = localFile.filter {
            it.mimeType == MimeTypeEnum.TYPE_VIDEO
        }.map {
            File(it.path)
        }

        scopeNetLife {

            // A null provider or a null response leaves only the existing network items in the
            // result.
            val uploadData = getAccountProvider()?.uploadFileApi(
                2,
                images = imgFileList,
                videos = videoFileList
            )
            val imgList =
                uploadData?.resources?.images?.map {
                    MessagePictureBean(
                        mimeType = MimeTypeEnum.TYPE_IMAGE,
                        netUrl = it
                    )
                } ?: emptyList()
            val videoList = uploadData?.resources?.videos?.map {
                MessagePictureBean(
                    mimeType = MimeTypeEnum.TYPE_VIDEO,
                    netUrl = it
                )
            } ?: emptyList()

            // Existing network items come first, then uploaded images, then uploaded videos.
            val allList = selectNetFile + imgList + videoList
            // When URLs repeat, only the first item with that url is kept.
            val uniqueList = allList.distinctBy { it.url }

            _selectedImages.value = uniqueList

            // The callback runs only inside the coroutine, after _selectedImages has been updated.
            callBack(uniqueList)
        }
    }
}
