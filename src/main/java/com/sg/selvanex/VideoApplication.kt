/*
 * Sets up the application process. On creation it starts routing, toasts, MMKV storage, logging,
 * vibration and the networking stack. It then either starts the consent-gated SDKs at once or
 * waits for an agreement event. That setup reads "appKeyConfig" and, when the values are present,
 * starts Unicorn and Bugly; if personalized ads are on, it looks up the OAID and takes the ad
 * splash path. LiveEventBus channels drive later work (agreement, purchase report polling and
 * invite binding), and an activity lifecycle callback refreshes account and order data when
 * resumes are far enough apart.
 */
package com.sg.selvanex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import com.drake.net.NetConfig
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.utils.scopeNet
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.theme.UltraSwipeRefreshTheme
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.ach.impl.toplevel.bindInviteTopLevel
import com.sg.melberio.ach.impl.toplevel.getOaidTopLevel
import com.sg.melberio.ach.impl.toplevel.userAccountInfoApiTopLevel
import com.sg.dralafen.mmkv.MMKVManager
import com.sg.brisarex.base.BaseApplication
import com.sg.brisarex.components.initTextScaleFactor
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.AppLogUtils
import com.sg.brisarex.utils.VibrationSoundManager
import com.sg.welrovan.api.bean.AppConfigBean
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import com.sg.welrovan.impl.toplevel.getConfigValuesTopLevel
import com.sg.logan.LoganUtils
import com.sg.brivotra.impl.cache.MineCacheUtils
import com.sg.quaroro.NetworkingErrorHandler
import com.sg.um.UmManager
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.VestUtils
import com.sg.selvanex.converter.SerializationConverter
import com.sg.selvanex.interceptor.CustomRequestInterceptor
import com.sg.selvanex.interceptor.CustomResponseInterceptor
import com.sg.selvanex.interceptor.MyRequestInterceptor
import com.sg.selvanex.unicorn.UnicornManger
import com.sg.synerel.impl.toplevel.getOrderInfoTopLevel
import com.sg.synerel.impl.toplevel.getReportTopLevel
import com.tencent.bugly.crashreport.CrashReport
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Cache

class VideoApplication : BaseApplication() {
    private companion object {
        /**
         * 3 * 60 * 1000 = 180000 ms, the minimum gap between two activity resumes that triggers
         * the account and order refresh.
         */
        private const val REFRESH_INTERVAL_MS: Long = 3 * 60 * 1000
        /**
         * Calls adSplashInit only when both the config bean and its csjAppId are non-null; a null
         * OAID is passed through unchanged.
         */
        private fun initAdSplash(bean: AppConfigBean?, application: VideoApplication, oaid: String?) {
            if (bean != null) {
                bean.csjAppId?.let {
                    Logger.error("APP配置：csjAppId：${it}")

                    application.adSplashInit(it, oaid)
                }
            }
        }

        /**
         * Runs on each agreement event, and a false value does nothing. On true it starts Unicorn
         * (only for a non-empty qyAppKey) and Bugly (for a non-null buglyAppId); when personalized
         * ads are on, it fetches the OAID and takes the ad path.
         */
        private fun handleAgreement(application: VideoApplication, agree: Boolean) {
            if (agree) {
                val appBean = getConfigValuesTopLevel<AppConfigBean>("appKeyConfig", object : TypeToken<AppConfigBean>() {})
                appBean?.qyAppKey?.takeIf { it.isNotEmpty() }?.let {
                    UnicornManger.unicornInit(application, it)
                }

                appBean?.buglyAppId?.let {
                    Logger.error("APP配置：buglyAppId：${it}")

                    CrashReport.initCrashReport(application, it, BuildConfig.DEBUG)
                }

                // isVip is only logged; whether the ad path runs depends on personalizedAdsEnabled
                // alone.
                val isVip = AccountCacheUtils.isVip()
                val isAds = MineCacheUtils.personalizedAdsEnabled
                Logger.error("广告VIP111：$isVip")
                Logger.error("广告-个性化默认开关111：$isAds")
                if (isAds) {
                    Logger.error("穿山甲-初始化开始111")
                    getOaidTopLevel { initAdSplash(appBean, application, it) }
                }
            }
        }

        /**
         * Polls queryReportLog for a non-null order number inside scopeNet; a null orderNo
         * launches nothing.
         */
        private fun handleReport(
            application: VideoApplication,
           orderNo:String?
        ) {
            orderNo?.let {
                scopeNet {
                    // 查询上报结果，未得到结果时每秒重试，最多查询 5 次
                    var tryCount = 0
                    val maxTries = 5
                    while (true) {
                        val log = application.queryReportLog(it)
                        // Status 1 or 2 ends polling, while null or any other value retries.
                        // Example: results null, null, 1 give three queries and one stat event,
                        // then polling stops. Five non-final results stop after the fifth query,
                        // with no delay after it.
                        val shouldRetry = log == null || (log != 1 && log != 2)

                        // Status 1 records the purchase attribution stat on the main thread;
                        // status 2 stops without recording.
                        if (log == 1) {
                            withContext(Dispatchers.Main) {
                                AppLogUtils.stat("grown_attribution_event_purchase")
                            }
                        }

                        // Because && short-circuits, ++tryCount runs only when a retry is wanted,
                        // so the counter reaches 5 only after five pending results.
                        if (shouldRetry && ++tryCount < maxTries) {
                            delay(1000L)
                        } else {
                            break
                        }
                    }
                }
            }
        }


        /**
         * Each bind-invite event launches bindInviteTopLevel in its own scopeNet, whatever the
         * event value.
         */
        private fun handleBindInvite(login: Boolean?) {
            scopeNet {
                bindInviteTopLevel()
            }
        }
    }

    /**
     * Wall-clock time of the previous activity resume; 0 means none yet, so the first resume never
     * triggers a refresh.
     */
    private var lastActivityResumeTime: Long = 0L

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            val currentTimeMillis = System.currentTimeMillis()

            // Example: a resume at 1000000 ms after one at 800000 ms gives a gap of 200000, which
            // is at least 180000, so it refreshes; a gap of 179999 does not.
            if (lastActivityResumeTime != 0L && currentTimeMillis - lastActivityResumeTime >= REFRESH_INTERVAL_MS) {
                Logger.error("页面切换间隔超过5分钟，刷新积分和订单信息")

                // The two calls run in sequence; if userAccountInfoApiTopLevel throws,
                // getOrderInfoTopLevel is skipped and the error is only logged.
                scopeNet {
                    try {
                        userAccountInfoApiTopLevel()
                        getOrderInfoTopLevel(0)
                    } catch (e: Exception) {
                        Logger.error("刷新积分和订单信息失败：${e.message}")
                    }
                }
            }

            // Updated on every resume, refreshed or not, so the interval is measured between
            // consecutive resumes, not since the last refresh.
            lastActivityResumeTime = currentTimeMillis
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Held as fields so the instances passed to observeForever in onCreate can be referred to
     * later; both capture this application.
     */
    val isAgreementObserver = Observer<Boolean> { handleAgreement(this, it) }
    val isReportObserver = Observer<String> { handleReport(this, it) }

    private fun adSplashInit(csjAppId: String, oaid: String?) {
    }

    private fun initNetConfig() {
        NetConfig.initialize(Constants.BASE_URL, this) {
            // 设置请求超时时间
            connectTimeout(600, TimeUnit.SECONDS)
            readTimeout(600, TimeUnit.SECONDS)
            writeTimeout(600, TimeUnit.SECONDS)
            // 134217728 bytes is 128 × 1024 × 1024, a 128 MiB HTTP cache in the app cache
            // directory.
            cache(
                Cache(
                    directory = cacheDir,
                    maxSize = 134217728L
                )
            )
            setDebug(BuildConfig.DEBUG)
            // OkHttp runs application interceptors in the order they are added, so the log
            // recorder sees requests before, and responses after, the two custom interceptors
            // added below.
            addInterceptor(LogRecordInterceptor(BuildConfig.DEBUG))
            // Cookies persist across launches through a PersistentCookieJar bound to this
            // application.
            cookieJar(PersistentCookieJar(this@VideoApplication))
            addInterceptor(CustomRequestInterceptor())
            addInterceptor(CustomResponseInterceptor())
            setRequestInterceptor(MyRequestInterceptor())
            setErrorHandler(NetworkingErrorHandler())
            setConverter(SerializationConverter())
        }
    }

    /**
     * Runs before onCreate, so ApplicationUtils is ready before any of the setup there.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        ApplicationUtils.init(this)
    }

    override fun onCreate() {
        super.onCreate()

        // 是否开启debug日志，上线前请关闭，
        TheRouter.isDebug = BuildConfig.DEBUG
        // Route tables are registered from the class path before TheRouter.init.
        TheRouterTables.registerFromClassPath(this)
        TheRouter.init(this)

        ToastUtils.init(this)

        // MMKV is initialized before the cache utilities below are read; the store name depends on
        // VestUtils.isSelvaNex().
        MMKVManager.initialize(
            app = this,
            mmdbName = if (VestUtils.isSelvaNex()) "selvanexDefault" else "default"
        )

        MineCacheUtils.candTextSize.let { initTextScaleFactor(it) }

        LoganUtils.init(this)

        VibrationSoundManager.init(this)

        initNetConfig()

        // preInit runs on every launch, while the full UmManager.init happens here only for an
        // already accepted agreement.
        UmManager.preInit(this)
        // An accepted agreement starts the gated SDKs now; otherwise setup waits for
        // handleAgreement via the agreement event.
        if (LauncherCacheUtils.getIsAgreePrivateAgreement()) {
            val appBean =
                getConfigValuesTopLevel<AppConfigBean>("appKeyConfig", object : TypeToken<AppConfigBean>() {})

            UmManager.init(this)
            appBean?.qyAppKey?.takeIf { it.isNotEmpty() }?.let {
                UnicornManger.unicornInit(this, it)
            }

            appBean?.buglyAppId?.let {
                Logger.error("APP配置：buglyAppId：${it}")

                CrashReport.initCrashReport(this, it, BuildConfig.DEBUG)
            }

            val isVip = AccountCacheUtils.isVip()
            val isAds = MineCacheUtils.personalizedAdsEnabled
            Logger.error("广告VIP22：$isVip")
            Logger.error("广告-个性化默认开关222：$isAds")
            if (isAds) {
                Logger.error("穿山甲-初始化开始222")
                getOaidTopLevel { initAdSplash(appBean, this, it) }
            }
        } else {
            LiveEventBus.get<Boolean>("event_agree_agreement").observeForever(isAgreementObserver)
        }

        // Report and invite observers are registered whatever the agreement state.
        LiveEventBus.get<String>("event_report_log").observeForever(isReportObserver)
        LiveEventBus.get<Boolean>("event_bind_invite").observeForever(Observer<Boolean> { handleBindInvite(it) })

//    注册生命周期回调
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

//        每个页面共用一个布局
        UltraSwipeRefreshTheme.config = UltraSwipeRefreshTheme.config.copy(
            headerIndicator = { ClassicRefreshHeader(it) },
            footerIndicator = { ClassicRefreshFooter(it) }
        )
    }

    /**
     * Returns the report status for an order; handleReport treats 1 and 2 as final and anything
     * else, null included, as pending.
     */
    suspend fun queryReportLog(out_trade_no: String): Int? {
        return getReportTopLevel(out_trade_no)
    }
}
