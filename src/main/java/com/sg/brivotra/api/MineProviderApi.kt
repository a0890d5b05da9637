/*
 * Declares suspend calls that return possibly null CustomerDataBean or SiteMsgBean results, plus
 * plain calls for jumps and for reading text size, vibration and sound settings.
 */
package com.sg.brivotra.api

import android.net.Uri

interface MineProviderApi {
    suspend fun queryCustomer(): CustomerDataBean?
    suspend fun complaints(type: String, content: String?, uris: List<Uri>?): CustomerDataBean?
    suspend fun getSiteMessageUnreadCount(): SiteMsgBean?
    fun checkCurrAllChannelIsHave(): Boolean
    fun jumpToWx()
    fun jumpToWxKeFu(corpId: String?, wxAppId: String?, wxKeFuUrl: String?)
    fun getCandTextSize(): Float
    fun getVibrationEnabled(): Boolean
    fun getSoundEnabled(): Boolean
}
