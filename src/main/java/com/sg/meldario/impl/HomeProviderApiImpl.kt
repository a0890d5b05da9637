/*
 * Registers with TheRouter as the HomeProviderApi service so other modules can reach home-module
 * helpers. Every member forwards unchanged to a top-level function or to HomeCacheUtils.
 */
package com.sg.meldario.impl

import com.sg.meldario.api.HomeProviderApi
import com.sg.meldario.api.bean.AdConfigBean
import com.sg.meldario.api.bean.AdTypeEnum
import com.sg.meldario.impl.cache.HomeCacheUtils
import com.sg.meldario.impl.toplevel.isReviewModeTopLevel
import com.sg.meldario.impl.toplevel.isShowAdTopLevel
import com.sg.meldario.impl.toplevel.shareTopLevel
import com.therouter.inject.ServiceProvider

@ServiceProvider(HomeProviderApi::class)
internal class HomeProviderApiImpl: HomeProviderApi {
    override suspend fun share(type: Int, id: Int?, videoId: String?) {
        shareTopLevel(type, id, videoId)
    }

    /**
     * Recomputed on every read, so callers see the current value rather than one captured when the
     * service was created.
     */
    override val isReviewMode: Boolean get() = isReviewModeTopLevel()

    override fun isShowAd(adType: AdTypeEnum, lastShowTime: Long?): Boolean {
        return isShowAdTopLevel(adType, lastShowTime)
    }

    override fun getAdShowConfig() = HomeCacheUtils.getAdShowConfig()

    override fun putAdShowConfig(adConfigBean: AdConfigBean) {
        HomeCacheUtils.putAdShowConfig(adConfigBean)
    }
}
