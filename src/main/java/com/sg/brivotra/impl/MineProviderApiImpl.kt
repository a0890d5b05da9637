/*
 * Implements MineProviderApi by handing navigation to top-level jump helpers, reading settings
 * from MineCacheUtils and sending customer requests through Net's Post. Each network call starts
 * the request inside a coroutineScope and suspends on await for the decoded CustomerDataBean, so
 * the methods share no state beyond the cache object.
 */
package com.sg.brivotra.impl

import android.net.Uri
import com.drake.net.Post
import com.sg.brivotra.api.CustomerDataBean
import com.sg.brivotra.api.MineProviderApi
import com.sg.brivotra.api.SiteMsgBean
import com.sg.brivotra.api.SiteMsgType
import com.sg.brivotra.impl.cache.MineCacheUtils
import com.sg.brivotra.impl.toplevel.jumpToWxKeFuTopLevel
import com.sg.brivotra.impl.toplevel.jumpToWxTopLevel
import com.sg.brivotra.impl.toplevel.siteMessageApiTopLevel
import com.therouter.inject.ServiceProvider
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Registered under the MineProviderApi type, so router lookups of that interface return this
 * class.
 */
@ServiceProvider(returnType = MineProviderApi::class)
class MineProviderApiImpl : MineProviderApi {

    override fun jumpToWx() {
        jumpToWxTopLevel()
    }

    override fun jumpToWxKeFu(corpId: String?, wxAppId: String?, wxKeFuUrl: String?) {
        jumpToWxKeFuTopLevel(corpId, wxAppId, wxKeFuUrl)
    }

    override fun getSoundEnabled(): Boolean = MineCacheUtils.soundEnabled

    override fun getVibrationEnabled(): Boolean = MineCacheUtils.vibrationEnabled

    override fun getCandTextSize(): Float = MineCacheUtils.candTextSize

    /**
     * Returns the cached personalized-ads flag as-is.
     */
    override fun checkCurrAllChannelIsHave(): Boolean = MineCacheUtils.personalizedAdsEnabled
    override suspend fun getSiteMessageUnreadCount(): SiteMsgBean {
        return siteMessageApiTopLevel(SiteMsgType.UNREAD_COUNT)
    }

    /**
     * coroutineScope supplies the CoroutineScope that Post needs, so cancelling the caller also
     * cancels the request.
     */
    override suspend fun queryCustomer(): CustomerDataBean? = coroutineScope {
        Post<CustomerDataBean?>("animation/applet/api/v1/customer/query").await()
    }

    override suspend fun complaints(type: String, content: String?, uris: List<Uri>?): CustomerDataBean? = coroutineScope {
        // Text fields are sent as plain-text multipart parts, each Uri as a "file" part
        val typeBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val contentBody = content?.toRequestBody("text/plain".toMediaTypeOrNull())
        Post<CustomerDataBean?>("animation/applet/api/v1/customer/report/complaintsrichtext") {
            param("type", typeBody)
            param("content", contentBody)
            // Each Uri becomes its own part under the same "file" key; a null or empty list adds
            // no file parts.
            uris?.forEach { param("file", it) }
        }.await()
    }
}
