package com.sg.melberio

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.navigateToAccountSettingPage
import com.sg.melberio.api.navigateToLoginPage
import com.sg.melberio.api.navigateToLogoutPage
import com.sg.melberio.api.navigateToTaskPointsCenterPage
import com.sg.melberio.api.navigateToUserInfoPage
import com.sg.melberio.ach.impl.vm.UserInfoViewModel
import com.sg.start.ScreenDriver
import com.sg.start.ServerTest
import com.sg.synerel.api.InitType
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.navigateToPayProcessPage
import com.sg.synerel.api.navigateToVipPage
import com.sg.synerel.api.vipProviderApi
import com.sg.synerel.impl.VipActivity
import com.sg.synerel.impl.toplevel.getReportTopLevel
import com.sg.synerel.impl.vm.PayProcessViewModel
import com.sg.zalroren.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.io.File

/** The account module's jobs, each through the app's own code against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The WeChat SDK's classes carry no stack map frames, which a JVM's verifier demands; Robolectric's instrumentation
// writes them.
@Config(qualifiers = ScreenDriver.QUALIFIERS)
class AccountJobsTest : ServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val account get() = getAccountProvider()!!

    private var driver: ScreenDriver? = null

    /** Follows the activity that the app started last (from any context). */
    private fun openStarted(): ScreenDriver {
        // TheRouter may start a page a second time once its route table is in; the same page again is not opened.
        val first = shadowOf(app).nextStartedActivity ?: error("nothing was started")
        driver = null
        return ScreenDriver.open(first, opens = { it.component != (driver?.takeIf { d -> !d.finishedAll }?.top?.componentName ?: first.component) })
            .also { driver = it }
    }

    /** Pages left open would go on answering the app-wide events of the next test; the strategy goes back to the seed's. */
    @After
    fun closePages() {
        driver?.run { while (!finishedAll) { top.finish(); settle(50) } }
        strategy()
    }

    /** Sets the server's sign-in strategy (phone binding, recharge privacy check) and has the app fetch it. */
    @Suppress("UNCHECKED_CAST")
    private fun strategy(needPhone: Boolean = false, checkPrivacy: Boolean = true) {
        val s = server.store.seed["strategy"] as Map<String, MutableMap<String, Any?>>
        s["register_strategy_info"]!!["is_need_phone_register"] = needPhone
        s["recharge_strategy_info"]!!["is_need_check_privacy"] = checkPrivacy
        runBlocking { account.getAdChannelAndLoginStrategy { _, _ -> } }
    }

    private fun toasted(text: String) = ShadowToast.showedToast(text)

    private fun ScreenDriver.shows(text: String) = texts().any { it.contains(text) }

    private val toast get() = ShadowToast.getTextOfLatestToast()
    /** A device login from a device of its own (the server knows a device by its OAID). */
    private fun login(device: String = "device-" + System.nanoTime()) = runBlocking {
        AccountCacheUtils.putOaid(device)
        account.deviceLogin()!!
    }
    private fun serverUser(autoId: Long?) = server.store.users.find { it.autoId == autoId }

    /** Opening login asks one-key login first; it is never available here, so the code page opens. */
    @Test
    fun openLoginFallsBackToPhoneCodeLogin() {
        val loading = mutableListOf<Boolean>()
        account.navigateToLogin(false) { loading += it }
        val d = openStarted()
        assertEquals(listOf(true, false), loading)
        assertTrue(d.shows("手机号登录"))
        assertFalse(d.shows("本机号码一键登录"))
    }

    /** With a pre-fetched number the one-key page shows it; the login itself is refused by the stand-in. */
    @Test
    fun oneKeyLoginShowsNumberAndReportsFailure() {
        navigateToLoginPage(app, """{"number":"138****0000","telecom":"CMCC","protocolName":"认证服务条款","protocolUrl":"https://x/"}""", false)
        val d = openStarted()
        assertTrue(d.shows("138****0000"))
        assertTrue(d.shows("中国移动"))
        d.click("本机号码一键登录")
        assertTrue(d.waitFor { ShadowToast.shownToastCount() > 0 && toast.startsWith("登录失败") })
        assertNull(account.getUserInfoLocal())
        d.click("其他手机号登录")
        assertTrue(d.shows("手机号登录"))
    }

    /**
     * A code is sent to the number (the server prints it as the SMS), also once corrected after a refused
     * login and a refused request for a code; a wrong code is refused with the app's message, the sent one signs in the number's account, and the user
     * page then opens on it.
     */
    @Test
    fun phoneCodeLoginSignsInAndOpensUserInfo() {
        account.navigateToLogin(false) {}
        val d = openStarted()
        d.type("23800138000")
        d.click("登录")
        assertTrue(d.shows("请输入正确的手机号"))
        d.click("获取验证码") // refused: no code is sent, and no countdown locks the button
        assertFalse(d.shows("秒"))
        d.type("13800138000")
        d.click("获取验证码")
        assertTrue(d.waitFor { toasted("验证码发送成功") })
        assertTrue(d.shows("秒"))
        val code = server.store.codes["13800138000"]!!.first
        d.click("请输入验证码")
        d.type(if (code == "000000") "111111" else "000000")
        d.click("登录")
        assertTrue(d.waitFor { toasted("登录失败：验证码错误或已失效") })
        assertNull(account.getUserInfoLocal())
        d.type(code)
        d.click("登录")
        assertTrue(d.waitFor { toasted("登录成功!") })
        val user = account.getUserInfoLocal()!!
        assertEquals("13800138000", serverUser(user.accountAutoId)!!.phone)
        assertEquals(true, account.isPhoneLogin())
        navigateToUserInfoPage(app)
        assertTrue(openStarted().shows(user.nickname!!))
    }

    /** Signing in by code as another account, and logging out of it, each tell the chat to empty. */
    @Test
    fun accountChangeClearsChat() {
        login()
        var cleared = 0
        val clear = Observer<Any?> { cleared++ }
        LiveEventBus.get<Any?>("event_clear_ai_chat_list").observeForever(clear)
        account.navigateToLogin(false) {}
        val d = openStarted()
        d.type("13800138000")
        d.click("获取验证码")
        assertTrue(d.waitFor { toasted("验证码发送成功") })
        d.click("请输入验证码")
        d.type(server.store.codes["13800138000"]!!.first)
        d.click("登录")
        assertTrue(d.waitFor { toasted("登录成功!") })
        assertEquals(1, cleared)
        navigateToUserInfoPage(app)
        val u = openStarted()
        u.click("退出登录")
        assertTrue(u.waitFor { u.finishedAll })
        LiveEventBus.get<Any?>("event_clear_ai_chat_list").removeObserver(clear)
        assertEquals(2, cleared)
    }

    /** An empty code is refused on the page; no login is attempted. */
    @Test
    fun emptyCodeIsRefusedWithoutRequest() {
        account.navigateToLogin(false) {}
        val d = openStarted()
        d.type("13800138000")
        d.click("登录")
        assertTrue(d.shows("请输入验证码"))
        assertNull(toast)
    }

    /** The launch session: device login, token login, user query and strategy. */
    @Test
    fun sessionCallsKeepOneAccount() {
        val user = login()
        assertNotNull(account.getUserToken())
        val again = runBlocking { account.tokenLogin() }
        assertEquals(user.accountAutoId, again?.accountAutoId)
        serverUser(user.accountAutoId)!!.nickname = "新名字"
        assertEquals("新名字", runBlocking { account.queryUserInfo() }?.nickname)
        assertEquals("新名字", account.getUserInfoLocal()?.nickname)
        var ok = false
        runBlocking { account.getAdChannelAndLoginStrategy { success, _ -> ok = success } }
        assertTrue(ok)
        assertFalse(account.checkIsNeedBindPhone())
        assertEquals(100, account.getUserAccountInfoLocal()?.totalCredit?.toInt())
    }

    /** A picked avatar is uploaded, set on the account and read back into the local user. */
    @Test
    fun userInfoAvatarIsUploadedAndSaved() {
        val user = login()
        navigateToUserInfoPage(app)
        val d = openStarted()
        assertTrue(d.shows(user.nickname!!))
        val file = File(app.cacheDir, "avatar.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val vm = ViewModelProvider(d.top as ComponentActivity)[UserInfoViewModel::class.java]
        var done: Boolean? = null
        vm.updateUserAvatar(file.path) { done = it }
        assertTrue(d.waitFor { done != null })
        assertEquals(true, done)
        val avatar = serverUser(user.accountAutoId)!!.avatar
        assertTrue(avatar!!.endsWith("avatar.png"))
        assertEquals(avatar, account.getUserInfoLocal()?.avatar)
    }

    /** Tapping the nickname opens the settings page (https://sg/setting) on its nickname editor. */
    @Test
    fun userInfoNicknameOpensEditNickname() {
        val user = login()
        navigateToUserInfoPage(app)
        val d = openStarted()
        assertTrue(d.click(user.nickname!!))
        val settings = d.started.last()
        assertEquals("com.sg.brivotra.impl.SettingsActivity", settings.component?.className)
        assertEquals("edit_nickname", settings.getStringExtra("screen_type"))
    }

    /** Logging out of the user page does a device login and closes the page. */
    @Test
    fun userInfoLogoutDoesDeviceLogin() {
        login()
        navigateToUserInfoPage(app)
        val d = openStarted()
        d.click("退出登录")
        assertTrue(d.waitFor { d.finishedAll })
        assertEquals(false, account.isPhoneLogin())
    }

    /** The account page lists the phone and cancel-account items; cancel opens its page. */
    @Test
    fun accountSettingOpensCancelAccount() {
        login()
        navigateToAccountSettingPage(app)
        val d = openStarted()
        assertTrue(d.shows("绑定手机号"))
        d.click("注销账号")
        assertEquals("com.sg.melberio.ach.impl.ui.LogoutActivity", d.top.javaClass.name)
    }

    /** Cancelling the account after two confirmations abandons it and continues on a new device login. */
    @Test
    fun cancelAccountAbandonsAndLogsInAgain() {
        val old = login()
        navigateToLogoutPage(app)
        val d = openStarted()
        d.click("确认注销")
        assertTrue(d.shows("温馨提示"))
        d.click("确认")
        assertTrue(d.waitFor { d.finishedAll })
        assertTrue(toasted("注销成功"))
        assertNull(serverUser(old.accountAutoId))
        assertNotEquals(old.accountAutoId, account.getUserInfoLocal()?.accountAutoId)
    }

    /** A refused cancel says so and takes the loading overlay away. */
    @Test
    fun refusedCancelClearsLoading() {
        navigateToLogoutPage(app)
        val d = openStarted()
        d.click("确认注销")
        d.click("确认")
        assertTrue(d.waitFor { toasted("注销失败") })
        assertFalse(d.shows("加载中"))
    }

    /** The task center lists the tasks; signing in today adds its reward to the points and history. */
    @Test
    fun taskCenterSignInAddsPoints() {
        login()
        navigateToTaskPointsCenterPage(app, 1)
        val d = openStarted()
        assertTrue(d.waitFor { d.shows("每日分享作品") })
        d.click("今天")
        assertTrue(d.waitFor { toasted("领取成功") })
        assertTrue(d.waitFor { account.getUserAccountInfoLocal()?.totalCredit?.toInt() == 102 })
        d.click("我的积分")
        assertTrue(d.waitFor { d.shows("每日签到") })
        assertTrue(d.shows("新用户赠送积分"))
    }

    /** An unfinished invite task shares the app link (the share passes no video id). */
    @Test
    fun inviteTaskSharesAppLink() {
        val user = login()
        navigateToTaskPointsCenterPage(app, 1)
        val d = openStarted()
        assertTrue(d.waitFor { d.shows("立即前往") })
        d.swipe(360f, 1400f, 360f, 200f) // to the end of the page: all nine tasks on screen, the invites last
        d.click("立即前往", 9)
        assertTrue(d.waitFor { serverUser(user.accountAutoId)!!.count("share") == 1 })
    }

    /** A stored invite binds the new account to the inviter, even with a non-numeric video id. */
    @Test
    fun inviteBindsAndClearsStoredInvite() {
        login()
        val link = runBlocking { account.createVideoShareLink(null, null) }!!
        val code = Regex("code=([A-Z0-9]+)").find(link.share_url!!)!!.groupValues[1]
        val invitee = login()
        account.putShareTokenAndVideoId(code, "v-abc")
        runBlocking { account.bindInvite() }
        assertEquals(code, serverUser(invitee.accountAutoId)!!.inviter?.inviteCode)
        assertEquals(null to null, AccountCacheUtils.getInviteCodeTokenAndVideoId())
    }

    /** With no OAID service the Umeng id stands in, and it is kept for the next call. */
    @Test
    fun oaidFallsBackToUmengIdAndIsCached() {
        val got = mutableListOf<String?>()
        account.getOaid { got += it }
        account.getOaid { got += it }
        assertEquals(2, got.size)
        assertFalse(got[0].isNullOrEmpty())
        assertEquals(got[0], got[1])
        assertEquals(got[0], AccountCacheUtils.getOaid())
    }


    /** With the privacy check off, buying asks to agree first; the pay page then places the order and
     *  opens WeChat, which this device lacks, so the page says so and closes, and nothing is paid. */
    @Test
    fun vipPurchaseAgreesThenReportsWeChatMissing() {
        login()
        strategy(checkPrivacy = false)
        navigateToVipPage(app, 0)
        val d = openStarted()
        assertTrue(d.waitFor { d.shows("25元立即开通会员") })
        d.click("支付宝")
        assertTrue(d.shows("微信"))
        d.click("25元立即开通会员")
        assertTrue(d.shows("温馨提示"))
        d.click("同意并支付")
        assertTrue(d.waitFor { toasted("微信支付调起失败") })
        assertEquals(VipActivity::class.java, d.top.javaClass)
        assertNull(runBlocking { vipProviderApi!!.getOrderInfo() }?.agreement_info)
    }

    /** Opened for points, the VIP page starts on the plan whose first product is a points pack. */
    @Test
    fun vipPageOpensOnPointsPlan() {
        login()
        navigateToVipPage(app, 4, InitType.POINTS)
        val d = openStarted()
        assertTrue(d.waitFor { d.shows("按需购买积分") })
        assertFalse(d.shows("立即开通会员"))
    }

    /**
     * The pay page of a WeChat purchase, held at the bind-phone gate (the strategy wants a phone), with an order of
     * the product placed and pending as WeChat's launch leaves it. Gives the page and the order number.
     */
    private fun pendingWeChatPay(): Pair<ScreenDriver, String> {
        login()
        strategy(needPhone = true)
        val good = runBlocking { vipProviderApi!!.queryGoods() }!!.plans!![0].products!!.wechatpay!![0]
        val way = PaymentMethod(1, "微信")
        navigateToPayProcessPage(app, good, 1, 1, way, 0)
        val d = openStarted()
        assertTrue(d.shows("去绑定"))
        val info = runBlocking { vipProviderApi!!.order("oaid", "android", good, way, 1, 1) }!!
        ViewModelProvider(d.top as ComponentActivity)[PayProcessViewModel::class.java]
            .setPaymentResult(true, false, "支付正在处理中", info.out_trade_no, info)
        return d to info.out_trade_no!!
    }

    /** WeChat hands its "paid" result to the app's entry page. */
    private fun weChatPaid() = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        .onResp(PayResp().apply { errCode = 0 })

    /** WeChat's result makes the pay page poll the order it placed; paid on the server, it reports
     *  success and the conversion. */
    @Test
    fun weChatResultPollsPlacedOrderUntilPaid() {
        val (d, no) = pendingWeChatPay()
        server.markOrderPaid(no)
        weChatPaid()
        assertTrue(d.waitFor { toasted("支付成功") })
        d.settle(1500)
        assertEquals(0, runBlocking { getReportTopLevel(no) })
    }

    /** An order still unpaid after the polls is not reported as paid; the page says so and closes. */
    @Test
    fun unpaidOrderTimesOutWithoutSuccess() {
        val (d, _) = pendingWeChatPay()
        weChatPaid()
        assertTrue(d.waitFor { toasted("支付状态查询超时，请稍后在个人中心查看") })
        assertTrue(d.waitFor(2000) { d.finishedAll })
    }

    /** A failed status query is not reported as paid either. */
    @Test
    fun failedPollWithoutSuccess() {
        val (d, _) = pendingWeChatPay()
        serverUser(account.getUserInfoLocal()?.accountAutoId)!!.tokenExpire = 0
        weChatPaid()
        assertTrue(d.waitFor { toasted("登录已失效，请重新登录") })
        assertTrue(d.waitFor(2000) { d.finishedAll })
    }

    /** A paid subscription shows in the order info until it is unsubscribed. */
    @Test
    fun paidSubscriptionShowsUntilUnsigned() {
        login()
        val vip = vipProviderApi!!
        val good = runBlocking { vip.queryGoods() }!!.plans!![0].products!!.alipay!![0]
        val no = runBlocking { vip.order("oaid", "android", good, PaymentMethod(0, "支付宝"), 1, 1) }!!.out_trade_no!!
        assertNull(runBlocking { vip.getOrderInfo() }?.agreement_info)
        server.markOrderPaid(no)
        assertEquals(no, runBlocking { vip.getOrderInfo() }?.agreement_info?.out_trade_no)
        assertEquals(no, vip.getLocalOrderInfo()?.agreement_info?.out_trade_no)
        runBlocking { vip.agreementUnsign(1, no) }
        assertNull(runBlocking { vip.getOrderInfo() }?.agreement_info)
    }
}
