/*
 * Runs the launcher screen's startup. It holds the current page type as a StateFlow, and
 * launcherLogin drives the startup chain: log init, then OAID, then login, user info, config and
 * invite binding. Each launcherLogin call starts two racing paths, a fixed 5-second timeout
 * coroutine and the login chain's own completion after a minimum wait. Both paths funnel into
 * completeLauncher, which lets only the newest request and only its first caller run the callback
 * and move to the splash-ad page. setCurrPageType may redirect the requested page, sending privacy
 * to login or splash to main.
 */
package com.sg.welrovan.impl.vm

import android.app.Activity
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.sg.melberio.api.bean.StrategyDataBean
import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.utils.AppLogUtils
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import com.sg.welrovan.impl.toplevel.queryConfigTopLevel
import com.sg.brivotra.api.getMineProviderApi
import com.sg.um.UmManager
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.DateUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.VestUtils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LauncherViewModel : ViewModel() {

    companion object {
        /**
         * Used twice: as the hard timeout after which startup completes anyway, and as the minimum
         * display time when isWaiting is true.
         */
        const val SCREEN_TIMEOUT = 5000L
        const val PAGE_TYPE_HOLDER = "holderPage"
        const val PAGE_TYPE_PRIVACY_AGREEMENT = "privacyAgreement"
        const val PAGE_TYPE_MAIN = "mainPage"
        const val PAGE_TYPE_SPLASH_AD = "splashAd"


    }

    // 启动登录序列号，只有最新一次请求才能完成启动
    private val launcherLoginSequence = AtomicLong(0)

    /**
     * 当前页面的类型
     */
    private val _currPageType = MutableStateFlow(PAGE_TYPE_HOLDER)
    /**
     * Starts at PAGE_TYPE_HOLDER and only changes through setCurrPageType.
     */
    val currPageType: StateFlow<String> = _currPageType.asStateFlow()

    /**
     * @param type  LauncherViewModel.PAGE_TYPE_Xxxxx
     */
    fun setCurrPageType(
        type: String,
        activity: Activity? = null,
    ) {
        // When the agreement is already accepted, the privacy page is never shown. Login starts
        // instead with isWaiting true, and the page later becomes splash ad through
        // completeLauncher.
        if (type == PAGE_TYPE_PRIVACY_AGREEMENT) {
            if (LauncherCacheUtils.getIsAgreePrivateAgreement()) {
                launcherLogin(
                    activity,
                    true
                )
            } else {
                Logger.error("请先同意隐私协议")
                _currPageType.value = type
            }
        } else if (type == PAGE_TYPE_SPLASH_AD) {
            Logger.error("广告-个性化默认开关：" + (getMineProviderApi()?.checkCurrAllChannelIsHave() ?: false))
            Logger.error("广告-是否第一次启动开屏：" + LauncherCacheUtils.getIsFirstSplashAd())
            // A null provider gives null == false, which is false, so only the first-splash flag
            // can skip the ad then. A false result or a first launch clears the flag and recurses
            // to PAGE_TYPE_MAIN.
            if (getMineProviderApi()?.checkCurrAllChannelIsHave() == false || LauncherCacheUtils.getIsFirstSplashAd()) {
                LauncherCacheUtils.putIsFirstSplashAd(false)
                setCurrPageType(PAGE_TYPE_MAIN)
            } else {
                Logger.error("开屏广告")
                _currPageType.value = type
            }
        } else {
            _currPageType.value = type
        }
    }

    /**
     * The callback runs in viewModelScope, so it is dropped if the ViewModel is cleared before the
     * delay ends.
     */
    fun delay(delayMillis: Long, callBack: () -> Unit) {
        viewModelScope.launch {
            delay(delayMillis)
            callBack.invoke()
        }
    }

    fun launcherLogin(
        activity: Activity? = null,
        isWaiting: Boolean,
        configCompleteCallback: (() -> Unit)? = null,
    ) {
        // 生成启动登录序列号，标记本次启动请求的唯一性
        val requestId = launcherLoginSequence.incrementAndGet()
        // 记录登录开始时间，用于计算最小等待时长（5秒）
        val launchTime = SystemClock.elapsedRealtime()
        // This flag is shared by the timeout coroutine and every completion path of this one
        // request, so at most one of them navigates.
        val isCompleted = AtomicBoolean(false)

        // This fires at SCREEN_TIMEOUT whatever happens, so the screen still leaves if the
        // AppLogUtils or OAID callbacks never return.
        viewModelScope.launch {
            delay(SCREEN_TIMEOUT)
            if (!isCompleted.get()) {
                Logger.error("启动初始化超时，进入后续页面")
            }
            // If the login chain already completed, this call is a no-op because of the guards in
            // completeLauncher.
            completeLauncher(requestId, this@LauncherViewModel, isCompleted, configCompleteCallback)
        }

        // 初始化日志上报（使用 AppLogUtils 统一封装），初始化完成后回调追加逻辑
        val vm = this
        AppLogUtils.init(activity, VestUtils.getAdParkAppId()) {
            // 首次激活上报
            if (ApplicationUtils.isFirstInstall() && LauncherCacheUtils.getIsFirstLauncher()) {
                LauncherCacheUtils.putIsFirstLauncher(false)
                AppLogUtils.stat("grown_attribution_event_custom_activition")
            }

            // 获取账号服务引用（AccountProviderApi），为空则进入后续页面并停止业务初始化
            val accountProvider = getAccountProvider()
            if (accountProvider == null) {
                Logger.error("启动初始化失败：AccountProvider 不可用")
                // Failure paths still complete through the minimum wait, so navigation does not
                // depend on the timeout alone.
                completeAfterMinimumWait(
                    launchTime,
                    isWaiting,
                    vm,
                    requestId,
                    isCompleted,
                    configCompleteCallback
                )
                return@init
            }

            // 获取 OAID 后进入协程执行登录与用户信息查询（AccountProviderApi 方法）
            accountProvider.getOaid { oaid ->
                if (oaid == null || oaid.isEmpty()) {
                    Logger.error("启动初始化失败：OAID 不可用")
                    completeAfterMinimumWait(
                        launchTime,
                        isWaiting,
                        vm,
                        requestId,
                        isCompleted,
                        configCompleteCallback
                    )
                    return@getOaid
                }

                // Any exception thrown by the login steps below skips the remaining steps and
                // reaches catch, which still completes startup.
                vm.scopeNetLife {
                    // 根据 token 状态执行登录或刷新（AccountProviderApi：tokenIsExpired / deviceLogin / tokenLogin）
                    if (accountProvider.tokenIsAboutExpired()) {
                        Logger.error("token即将过期")
                        accountProvider.tokenLogin()
                    } else if (accountProvider.getUserToken() != null && !accountProvider.tokenIsExpired()) {
                        Logger.error("token没有过期，进行刷新——${accountProvider.getUserToken()}————${accountProvider.tokenIsExpired()}")
                        accountProvider.tokenLogin()
                    } else {
                        accountProvider.deviceLogin()
                    }

                    // 刷新用户信息（AccountProviderApi）
                    accountProvider.queryUserInfo()

                    // The strategy result is ignored here. The call is only triggered.
                    getAccountProvider()?.getAdChannelAndLoginStrategy { _: Boolean, _: StrategyDataBean? -> }

                    // 触发顶层配置拉取
                    queryConfigTopLevel()

                    // 绑定邀请（AccountProviderApi）
                    accountProvider.bindInvite()

                    // 等待最小时长后触发导航回调
                    completeAfterMinimumWait(
                        launchTime,
                        isWaiting,
                        vm,
                        requestId,
                        isCompleted,
                        configCompleteCallback
                    )
                }.catch { e ->
                    Logger.error("启动初始化失败：" + e.message)
                    completeAfterMinimumWait(
                        launchTime,
                        isWaiting,
                        vm,
                        requestId,
                        isCompleted,
                        configCompleteCallback
                    )
                }
            }
        }
    }


    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * 绑定上级账号
     */
    fun bindInvite() {
        viewModelScope.launch {
            getAccountProvider()?.bindInvite()
        }
    }

    /**
     * createTime is multiplied by 1000 before the isToday check. Missing user info gives 0, the
     * epoch, which is not today, so nothing is reported.
     */
    fun launcherEvent(eventKey: String, key: String) {
        val createTime = getAccountProvider()?.getUserInfoLocal()?.createTime ?: 0L

        val isToday = DateUtils.isToday(createTime * 1000)
        val hasEvent = LauncherCacheUtils.getLauncherEvent(key)
        Logger.error("$eventKey  >>>>  $createTime >>>> isToday: $isToday >>>>>  $hasEvent")
        // The cached key makes each event report at most once.
        if (isToday && !hasEvent) {
            LauncherCacheUtils.putLauncherEvent(key)
            UmManager.stat(eventKey)
        }
    }

    private fun completeAfterMinimumWait(
        startTime: Long,
        isWaiting: Boolean,
        model: LauncherViewModel,
        requestId: Long,
        isCompleted: AtomicBoolean,
        configCompleteCallback: (() -> Unit)?,
    ) {
        // 计算登录过程已经耗时（毫秒）
        val elapsed = SystemClock.elapsedRealtime() - startTime
        // With isWaiting true and elapsed 1200 ms, the wait is 3800 ms. With elapsed 6000 ms, it
        // is coerced to 0 and completion is immediate. With isWaiting false, completion is always
        // immediate.
        val waitTime =
            if (isWaiting) (SCREEN_TIMEOUT - elapsed).coerceAtLeast(0L) else 0L

        if (waitTime == 0L) {
            completeLauncher(requestId, model, isCompleted, configCompleteCallback)
            return
        }

        model.viewModelScope.launch {
            delay(waitTime)
            completeLauncher(requestId, model, isCompleted, configCompleteCallback)
        }
    }

    private fun completeLauncher(
        requestId: Long,
        model: LauncherViewModel,
        isCompleted: AtomicBoolean,
        configCompleteCallback: (() -> Unit)?,
    ) {
        // A newer launcherLogin call has incremented the sequence, so every completion path of an
        // older request stops here.
        if (requestId != model.launcherLoginSequence.get()) {
            return
        }
        // The timeout and the login chain both reach this point. compareAndSet lets only the first
        // one continue.
        if (!isCompleted.compareAndSet(false, true)) {
            return
        }

        // Main.immediate runs the callback and the page change on the main thread, without
        // re-dispatching if already there. The callback always runs before setCurrPageType.
        model.viewModelScope.launch(Dispatchers.Main.immediate) {
            configCompleteCallback?.invoke()
            model.setCurrPageType(PAGE_TYPE_SPLASH_AD)
        }
    }

}
