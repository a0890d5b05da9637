/*
 * Implements LauncherProviderApi by forwarding each call to top-level helpers or to
 * LauncherCacheUtils, and holds no state of its own.
 */
package com.sg.welrovan.impl

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sg.welrovan.api.LauncherProviderApi
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import com.sg.welrovan.impl.toplevel.getConfigValuesTopLevel
import com.sg.welrovan.impl.toplevel.openImeSelectorTopLevel
import com.sg.welrovan.impl.toplevel.queryConfigTopLevel
import com.therouter.inject.ServiceProvider

/**
 * The ServiceProvider annotation registers this class with TheRouter as the provider returned for
 * LauncherProviderApi lookups.
 */
@ServiceProvider(returnType = LauncherProviderApi::class)
class LauncherProviderApiImpl : LauncherProviderApi {
    override fun <T> getConfigValues(key: String, typeToken: TypeToken<T>): T?{
        return getConfigValuesTopLevel(key, typeToken)
    }

    override fun openImeSelector(context: Context) {
        openImeSelectorTopLevel(context)
    }

    override fun isCompletedGuide(): Boolean {
        return LauncherCacheUtils.isCompletedGuide()
    }

    override fun setSkipGuide(skip: Boolean) {
        LauncherCacheUtils.setSkipGuide(skip)
    }

    override fun isAgreePrivateAgreement(): Boolean {
        return LauncherCacheUtils.getIsAgreePrivateAgreement()
    }

    /**
     * A null result from queryConfigTopLevel becomes an empty map, so callers never receive null.
     */
    override suspend fun queryConfig(): Map<String, String> {
        return queryConfigTopLevel() ?: emptyMap()
    }
}
