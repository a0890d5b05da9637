/*
 * Holds UI state for an AI video screen as StateFlows: a loading flag, the fetched video item and
 * the locally stored user account info. Downloads start only after write-storage permission is
 * granted. They set the loading flag around the work and pass the outcome to the caller's
 * callback. Detail, watermark and share requests each run in their own network-life coroutine
 * scope.
 */
package com.sg.selnedor.impl.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.melberio.api.getAccountProvider
import com.sg.selnedor.api.bean.VideoDownloadInfoBean
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.impl.toplevel.downloadVideoTopLevel
import com.sg.selnedor.impl.toplevel.getVideoWaterMarkInfoTopLevel
import com.sg.meldario.api.getHomeProvider
import com.sg.zenberix.PermissionsUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File

class AIVideoMediaViewModel : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _videoItemBean = MutableStateFlow<VideoItemBean?>(null)
    val videoItemBean = _videoItemBean.asStateFlow()

    /**
     * Read once when the view model is built; initUserAccountInfo reads the same source again to
     * refresh it.
     */
    private val _userAccountInfoBean = MutableStateFlow(
        getAccountProvider()?.getUserAccountInfoLocal()
    )
    val userAccountInfoBean = _userAccountInfoBean.asStateFlow()

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun downloadVideo(
        context: Context,
        videoUrl: String,
        videoName: String,
        videoId: String,
        downloadCredit: Int?,
        isDownload: Boolean,
        isHaveWater: Boolean,
        callback: (Boolean, String, File?) -> Unit
    ) {
        PermissionsUtils.requestWriteExternalStoragePermissions(context) {
            setLoading(true)
            scopeNetLife {
                // The loading flag is cleared in this completion callback before the result is
                // passed on, so observers see loading end first.
                downloadVideoTopLevel(
                    context,
                    videoId,
                    videoUrl,
                    videoName,
                    downloadCredit,
                    isDownload,
                    isHaveWater
                ) { success, message, file ->
                    setLoading(false)
                    callback.invoke(success, message, file)
                }
            }.catch {
                // Clearing the flag here too keeps the loading state from sticking when the call
                // throws and the completion callback above is never reached.
                setLoading(false)
                // Only failures that carry a message are reported to the caller
                if (!it.message.isNullOrEmpty()) {
                    callback.invoke(false, it.message ?: "", null)
                }
            }
        }
    }

    fun queryVideoDetails(videoId: String) {
        scopeNetLife {
            // Keeps only the first video of the response; a missing provider, a null list or an
            // empty list sets the value to null.
            _videoItemBean.value = selvaNexChatProviderApi?.videoDetailApi(videoId)?.video?.getOrNull(0)
        }
    }

    fun initUserAccountInfo() {
        _userAccountInfoBean.value = getAccountProvider()?.getUserAccountInfoLocal()
    }

    fun getVideoWaterMarkInfo(video_id: String, callBack: ((VideoDownloadInfoBean) -> Unit)) {
        scopeNetLife {
            val videoDownloadInfoBean = getVideoWaterMarkInfoTopLevel(video_id)
            // The callback is called from inside the coroutine scope once the lookup returns.
            callBack.invoke(videoDownloadInfoBean)
        }
    }
    fun share(videoId: String?) {
        scopeNetLife {
            getHomeProvider()?.share(2,null,videoId)
        }
    }
}
