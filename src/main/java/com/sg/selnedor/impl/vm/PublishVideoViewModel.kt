/*
 * Holds the loading flag and publish tip as state flows, reads the tip from launcher config, and
 * sends the publish request, reporting the outcome through a callback.
 */
package com.sg.selnedor.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.google.gson.reflect.TypeToken
import com.sg.selnedor.api.bean.PublishVideoTipBean
import com.sg.selnedor.impl.toplevel.publishVideoApiTopLevel
import com.sg.welrovan.api.launcherProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 发布视频ViewModel
 */
class PublishVideoViewModel : ViewModel() {
    
    /**
     * Set to true before a publish request and back to false on both success and failure.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    private val _publishVideoTip = MutableStateFlow<String?>(null)
    val publishVideoTip: StateFlow<String?> = _publishVideoTip.asStateFlow()
    
    /**
     * 加载发布视频提示信息
     */
    fun getPublishVideoTip() {
        // Reads the config synchronously; a missing provider or entry leaves the tip null.
        val data = launcherProvider?.getConfigValues<PublishVideoTipBean>(
            "publishVideoTip",
            object : TypeToken<PublishVideoTipBean>() {})
        _publishVideoTip.value = data?.content
    }
    
    /**
     * 发布视频
     * @param videoId 视频ID
     * @param videoName 视频名称
     * @param isPublicContent 是否公开内容
     * @param callback 发布结果回调
     */
    fun publishVideo(
        videoId: String?,
        videoName: String,
        isPublicContent: Int,
        callback: (Boolean, String?) -> Unit
    ) {
        // A null or empty id returns at once, so loading is left unchanged and the callback is
        // never called.
        if (videoId.isNullOrEmpty()) {
            return
        }
        
        setLoading(true)
        
        scopeNetLife {
            publishVideoApiTopLevel(videoId, videoName, isPublicContent)
            // Loading is cleared before the callback runs, so the caller already sees the final
            // state.
            setLoading(false)
            callback(true, null)
        }.catch {
            // Any exception from the request lands here, and its message, which may be null, is
            // passed on.
            setLoading(false)
            callback(false, it.message)
        }
    }
    
    /**
     * 设置加载状态
     */
    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
