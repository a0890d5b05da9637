/*
 * Runs the app's launch flow by rendering whichever screen the view model's `currPageType` string
 * names, starting at "privacyAgreement". The agree button initialises the analytics SDK, stores
 * consent and logs in through the view model. A `LaunchedEffect` reacts to "mainPage" by opening
 * the main or guide page and finishing, and to "splashAd" by showing an ad or skipping straight to
 * "mainPage". Share deep links are parsed only once consent is stored, and `umLinkProcessed` stops
 * the same intent from being handled twice.
 */
package com.sg.welrovan.impl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.bean.EmojiWBEnum
import com.sg.brisarex.components.EmojiWebViewComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.meldario.api.bean.IntoMainType
import com.sg.meldario.api.navigateToMainPage
import com.sg.welrovan.api.bean.AppConfigBean
import com.sg.welrovan.api.config.ConfigContants
import com.sg.welrovan.api.navigateToGuidePage
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import com.sg.welrovan.impl.component.BaseLauncherPage
import com.sg.welrovan.impl.component.PrivacyAgreementPage
import com.sg.welrovan.impl.component.SplashAdPage
import com.sg.welrovan.impl.toplevel.getConfigValuesTopLevel
import com.sg.welrovan.impl.vm.LauncherViewModel
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.zalroren.R
import com.sg.um.StatConstants
import com.sg.um.UmLinkManager
import com.sg.um.UmManager
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.Logger

/**
 *
 * 启动页，登录、用户协议、隐私政策、开屏广告
 *
 */

class LauncherActivity : BaseActivity() {

    val viewModel: LauncherViewModel by viewModels()

    override fun hideNavigationBar(): Boolean = true

    override fun statusBarDarkFont(): Boolean = false

    /**
     * Set on the first call and reset when a new intent arrives through onNewIntent, so each
     * intent's link is processed once.
     */
    private var umLinkProcessed = false
    /**
     * Before consent nothing is parsed here; the link is handled later from the agree callback,
     * where `umLinkProcessed` is still false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**解析友盟进来的参数*/
        if (LauncherCacheUtils.getIsAgreePrivateAgreement()) {
            processPendingUmLink(requestInstallParams = true)
        }

        /**设置当前页面*/
        viewModel.setCurrPageType("privacyAgreement",this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // `processPendingUmLink` reads `intent`, so the new intent must be installed first or the
        // old one would be parsed again.
        setIntent(intent)
        if (LauncherCacheUtils.getIsAgreePrivateAgreement()) {
            // Clearing the flag lets the new intent's link through; install params are not
            // requested again on this path.
            umLinkProcessed = false
            processPendingUmLink(requestInstallParams = false)
        }
    }

    private fun processPendingUmLink(requestInstallParams: Boolean) {
        // 确保同一 Intent 只处理一次友盟深链参数
        if (umLinkProcessed) return
        umLinkProcessed = true

        // A link passed in this extra wins over `intent.data`; a string that fails to parse
        // becomes null and falls back to `intent.data`.
        val rawPending = intent?.getStringExtra("com.sg.um.extra.ULINK_URI")
        val pendingUri = rawPending?.let { runCatching { Uri.parse(it) }.getOrNull() }
        val deepUri = pendingUri ?: intent?.data

        // Shared by the URI and install-param lookups. It stores the pair and posts the bind event
        // only when the token is non-empty and `videoId` is non-null; an empty `videoId` still
        // passes.
        val handled = { shareToken: String?, videoId: String? ->
            Logger.error("绑定邀请关系-获取分享透传过来的参数111: $shareToken, $videoId")
            if (!shareToken.isNullOrEmpty() && videoId != null) {
                getAccountProvider()?.putShareTokenAndVideoId(shareToken, videoId)
                LiveEventBus.get<Boolean>("event_bind_invite").post(true)
            }
        }

        UmLinkManager.handleUri(this, deepUri, handled)
        // Removing the extra means later reads of this same intent fall back to `intent.data`.
        intent?.removeExtra("com.sg.um.extra.ULINK_URI")

        // True only from `onCreate` and the agree callback, so a fresh launch or newly granted
        // consent queries install params once.
        if (requestInstallParams) {
            UmLinkManager.requestInstallParams(this, handled)
        }
    }

    @Composable
    override fun ActivityRootComponent() {
        val currPageType by viewModel.currPageType.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        // Keyed on the page type, so the config lookup runs only while on "splashAd" and is redone
        // on each change of page.
        val adOpenId = remember(currPageType) {
            if (currPageType == "splashAd") {
                getConfigValuesTopLevel(
                    ConfigContants.KEY_CONFIG_APPKEY,
                    object : TypeToken<AppConfigBean>() {}
                )?.splashAdId
            } else null
        }
        // Restarts whenever the page or the ad id changes, so each new page type triggers its
        // branch once.
        LaunchedEffect(currPageType, adOpenId) {
            when {
                // Either navigation is followed by `finish()`, so the launcher leaves the back
                // stack in both cases.
                currPageType == "mainPage" -> {
                    //已完成或跳过引导则进入首页，否则进入引导页
                    if (LauncherCacheUtils.isCompletedGuide() || LauncherCacheUtils.isSkipGuide()) {
                        viewModel.launcherEvent(StatConstants.Launcher_Main_Page_Show, "main_page")
                        // Falls back to `IntoMainType.LAUNCHER_INTO` when the starting intent
                        // carries no `intoType`.
                        val intoType =
                            intent?.getStringExtra("intoType") ?: IntoMainType.LAUNCHER_INTO
                        navigateToMainPage(
                            this@LauncherActivity,
                            intoType,
                            inAnimId = R.anim.fade_in,
                            outAnimId = R.anim.fade_out
                        )
                    } else {
                        navigateToGuidePage(this@LauncherActivity)
                    }
                    finish()
                }

                // Must stay ahead of the plain "splashAd" branch; otherwise a missing ad id would
                // log an ad show and leave the user stuck on an empty screen.
                currPageType == "splashAd" && adOpenId == null -> {
                    viewModel.setCurrPageType("mainPage")
                }

                currPageType == "splashAd" -> {
                    viewModel.launcherEvent(StatConstants.Launcher_Splash_Ad_Show, "ad")
                }
            }
        }
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            EmojiWebViewComponent(
                context = this@LauncherActivity,
                modifier = Modifier.fillMaxSize(),
                emojiType = EmojiWBEnum.EMOJI_BOOT
            )

            // These three types render only the web view and loader behind them; an ad page is
            // added only for "splashAd" with a non-null id.
            if (currPageType == "holderPage" ||
                currPageType == "mainPage" ||
                currPageType == "splashAd"
            ) {
                if (currPageType == "splashAd") {
                    if (adOpenId != null) {
                        //广告
                        SplashAdPage(
                            splashAdId = adOpenId,
                            onAdFinished = {
                                viewModel.setCurrPageType("mainPage")
                            }
                        )
                    }
                }

            } else {
                // Any other type, including "privacyAgreement", is drawn inside this wrapper;
                // unmatched types show an empty wrapper.
                BaseLauncherPage {
                    when (currPageType) {
                        "privacyAgreement" -> {
                            //用户协议与隐私政策
                            PrivacyAgreementPage(
                                linkClick = {type,url->
                                    navigateToBrinelorWebPage(ApplicationUtils.context,url,type)
                                },
                                agreeClick = {
                                    if (!LauncherCacheUtils.getIsAgreePrivateAgreement()){
                                        // Consent is checked first, so taps after agreeing do
                                        // nothing; the SDK is initialised before the flag is
                                        // stored and login starts.
                                        UmManager.init(application)
                                        LauncherCacheUtils.putIsAgreePrivateAgreement(true)
                                        viewModel.launcherLogin(this@LauncherActivity, false) {
                                            // The agree event is posted only when the application
                                            // reference is set; link parsing then runs regardless.
                                            if (ApplicationUtils.application != null)
                                                LiveEventBus.get<Boolean>("event_agree_agreement")
                                                    .post(true)

                                            processPendingUmLink(requestInstallParams = true)
                                        }
                                    }
                                },
                                noAgreeClick = {
                                    finish()
                                }
                            )
                        }
                    }
                }
            }

            // 加载指示器
            LoadingComponent(
                isLoading = isLoading,
                text = stringResource(id = R.string.text_loading)
            )
        }
    }


}
