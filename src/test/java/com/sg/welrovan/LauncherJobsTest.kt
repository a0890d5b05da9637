package com.sg.welrovan

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.sg.beldelix.appVersionCode
import com.sg.brisarex.constants.Constants
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.getAccountProvider
import com.sg.start.ScreenDriver
import com.sg.start.ServerTest
import com.sg.um.UmManager
import com.sg.welrovan.api.bean.AppConfigBean
import com.sg.welrovan.api.config.ConfigContants
import com.sg.welrovan.api.launcherProvider
import com.sg.welrovan.api.navigateToSplashHotAdPage
import com.sg.welrovan.impl.GuideActivity
import com.sg.welrovan.impl.LauncherActivity
import com.sg.welrovan.impl.SplashHotAdActivity
import com.sg.welrovan.impl.UmLinkDispatchActivity
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.User

/** The launcher module's jobs, from the app's start (Application, then the launch intent) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS)
class LauncherJobsTest : ServerTest() {
    @After
    fun closeScreens() = ScreenDriver.closeAll()

    private fun ScreenDriver.startedClass() = started.lastOrNull()?.component?.className

    /** Brings up only [names] of the screens that the app starts: the others are checked by their intents. */
    private fun only(vararg names: String): (Intent) -> Boolean = { it.component?.className in names }

    /** First launch: the agreement shows; agreeing saves the choice, logs the device in and goes on to the guide. */
    @Test
    fun privacyAgreementThenGuide() {
        val d = ScreenDriver.launch(opens = only(GuideActivity::class.java.name))
        assertTrue(d.texts().any { it.contains("同意并继续") })
        assertTrue(d.click("同意并继续"))
        assertTrue(LauncherCacheUtils.getIsAgreePrivateAgreement())
        assertTrue(d.waitFor { d.startedClass() == GuideActivity::class.java.name })
        assertNotNull(AccountCacheUtils.getUserToken())
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val d = ScreenDriver.launch()
        d.click("不同意")
        assertTrue(d.finishedAll)
        assertFalse(LauncherCacheUtils.getIsAgreePrivateAgreement())
    }

    @Test
    fun agreementLinkOpensTheWebPage() {
        val d = ScreenDriver.launch(opens = only())
        assertTrue(d.click("《用户协议》"))
        val web = d.started.last()
        assertEquals("com.sg.brinelor.impl.BrinelorWebActivity", web.component?.className)
        assertEquals(Constants.agreement(false), web.getStringExtra("url"))
        assertEquals("《用户协议》", web.getStringExtra("title"))
    }

    /** Later launches: login, user info, strategy and config while the launcher waits; then the main page once the guide is done. */
    @Test
    fun launchLoginThenMainPage() {
        LauncherCacheUtils.putIsAgreePrivateAgreement(true)
        LauncherCacheUtils.setCompletedGuide(true)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        val d = ScreenDriver.launch(settleMs = 0, opens = only())
        assertTrue(d.waitFor { d.startedClass() == "com.sg.meldario.impl.MainActivity" })
        assertNotNull(AccountCacheUtils.getUserToken())
        // the server knows the device by the X-DEVICE header that the request interceptor adds
        val me = server.store.users.single { it.accountId == AccountCacheUtils.getLocalUserInfo()?.accountId }
        assertEquals(UmManager.getAndroidId(app), me.device?.substringBefore('/'))
        assertNotNull(AccountCacheUtils.getStrategy()?.strategy?.registerStrategyInfo)
        assertNotNull(LauncherCacheUtils.getConfigValue(ConfigContants.KEY_CONFIG_APPKEY))
    }

    /** A token from an earlier session: the launch logs in through acc/login/token, not by device, and keeps the account. */
    @Test
    fun launchWithStoredTokenLogsInByToken() {
        LauncherCacheUtils.putIsAgreePrivateAgreement(true)
        LauncherCacheUtils.setCompletedGuide(true)
        AccountCacheUtils.putOaid("token-device")
        val earlier = runBlocking { getAccountProvider()!!.deviceLogin() }!!
        fun hits() = synchronized(server.store) { server.store.hits.toMap() }
        val before = hits()
        val d = ScreenDriver.launch(settleMs = 0, opens = only())
        assertTrue(d.waitFor { d.startedClass() == "com.sg.meldario.impl.MainActivity" })
        val after = hits()
        assertEquals((before["acc/login/token"] ?: 0) + 1, after["acc/login/token"])
        assertEquals(before["acc/login/device"], after["acc/login/device"])
        assertEquals(earlier.accountAutoId, AccountCacheUtils.getLocalUserInfo()?.accountAutoId)
    }

    /** The guide greets, offers two replies, then lists the server's inspirations; a tap ends the guide and opens the chat. */
    @Test
    fun guideLeadsToTheChat() {
        LauncherCacheUtils.putIsAgreePrivateAgreement(true)
        val d = ScreenDriver.launch(settleMs = 0, opens = only(GuideActivity::class.java.name))
        assertTrue(d.waitFor { d.startedClass() == GuideActivity::class.java.name })
        assertTrue(d.waitFor { d.texts().any { it.contains("你好呀") && it.startsWith("*") } })
        d.click("你好呀")
        assertTrue(d.waitFor { d.texts().any { it.contains("海边日落的延时摄影") } })
        d.click("海边日落的延时摄影")
        assertTrue(LauncherCacheUtils.isCompletedGuide())
        assertEquals("com.sg.selnedor.impl.AIVideoChatActivity", d.startedClass())
    }

    /** A share link carrying an invite code and a video id is stored for binding, then the app comes forward. */
    @Test
    fun deepLinkStoresTheInviteAndStartsTheLauncher() {
        LauncherCacheUtils.putIsAgreePrivateAgreement(true)
        val uri = Uri.parse("https://sg/share?code=INV123&video_id=42")
        val d = ScreenDriver.open(Intent(Intent.ACTION_VIEW, uri), settleMs = 300, opens = only())
        assertEquals(UmLinkDispatchActivity::class.java.name, d.started.first().component?.className)
        assertEquals("INV123" to "42", AccountCacheUtils.getInviteCodeTokenAndVideoId())
        assertEquals(LauncherActivity::class.java.name, d.startedClass())
    }

    /** Before the agreement the link is not handled: its URI is handed on to the launcher, which binds it after agreeing. */
    @Test
    fun deepLinkBeforeAgreementIsHandedToTheLauncher() {
        val inviter = User(1, "another-device").also { server.store.users += it }
        val uri = Uri.parse("https://sg/share?code=${inviter.inviteCode}&video_id=42")
        val d = ScreenDriver.open(Intent(Intent.ACTION_VIEW, uri), settleMs = 300, opens = only(LauncherActivity::class.java.name))
        val launcher = d.started.last()
        assertEquals(LauncherActivity::class.java.name, launcher.component?.className)
        assertEquals(uri.toString(), launcher.getStringExtra("com.sg.um.extra.ULINK_URI"))
        assertNull(AccountCacheUtils.getInviteCodeTokenAndVideoId().first)
        d.click("同意并继续")
        assertTrue(d.waitFor { server.store.users.any { it.inviter === inviter } })
    }

    /** The hot splash closes at once without an ad id; with one (injected from the route's extras) it waits for the ad. */
    @Test
    fun hotSplashClosesWithoutAdId() {
        val app = RuntimeEnvironment.getApplication()
        fun open(adId: String): ScreenDriver {
            navigateToSplashHotAdPage(app, adId)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(SplashHotAdActivity::class.java.name, intent.component?.className)
            return ScreenDriver.open(intent)
        }
        assertTrue(open("").finishedAll)
        val withAd = open("ad-1")
        assertEquals("ad-1", (withAd.top as SplashHotAdActivity).splashAdId)
        assertFalse(withAd.finishedAll)
    }

    /** App config: fetched from config/query/common, stored per key, read back by key as the asked type. */
    @Test
    fun appConfigIsStoredAndReadByKey() {
        val provider = launcherProvider!!
        val all = runBlocking { provider.queryConfig() }
        assertTrue(all.containsKey(ConfigContants.KEY_CONFIG_APPKEY))
        val bean = provider.getConfigValues(ConfigContants.KEY_CONFIG_APPKEY, object : TypeToken<AppConfigBean>() {})
        assertEquals("local-qy", bean?.qyAppKey)
        // the version meta is kept per app version
        assertNotNull(LauncherCacheUtils.getConfigValue("meta${appVersionCode()}"))
        assertNull(provider.getConfigValues("no_such_key", object : TypeToken<AppConfigBean>() {}))
    }
}
