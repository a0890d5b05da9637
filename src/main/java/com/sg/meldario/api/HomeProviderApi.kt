/*
 * Contract for a service resolved through TheRouter, offering a review-mode flag, sharing, and
 * storage and checks for ad display configuration.
 */
package com.sg.meldario.api

import com.sg.meldario.api.bean.AdConfigBean
import com.sg.meldario.api.bean.AdTypeEnum

interface HomeProviderApi {

    val isReviewMode: Boolean
    
    suspend fun share(type: Int, id: Int?, videoId: String?)

    // 获取广告展示配置
    fun getAdShowConfig(): AdConfigBean
    // 保存广告展示配置
    fun putAdShowConfig(adConfigBean: AdConfigBean)
    fun isShowAd(adType: AdTypeEnum, lastShowTime: Long? = null): Boolean
}
