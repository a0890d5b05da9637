package com.sg.brivotra

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.brinelor.api.navigateToBrinelorImagePage
import com.sg.brinelor.api.navigateToBrinelorVideoPage
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.brinelor.impl.BrinelorVideoActivity
import com.sg.brivotra.api.SCREEN_TYPE_EDIT_NICKNAME
import com.sg.brivotra.api.SCREEN_TYPE_FEEDBACK
import com.sg.brivotra.api.SCREEN_TYPE_SITE_MSG
import com.sg.brivotra.api.SCREEN_TYPE_TEXT_SIZE
import com.sg.brivotra.api.SCREEN_TYPE_VIP_SUB_MANAGE
import com.sg.brivotra.api.navigateToSettingsPage
import com.sg.brivotra.impl.cache.MineCacheUtils
import com.sg.melberio.api.getAccountProvider
import com.sg.start.ScreenDriver
import com.sg.start.ServerTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Preview, web page and settings jobs, through the app's routes against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS)
class SettingsJobsTest : ServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val me get() = server.store.users.last()

    @Before
    fun login() {
        runBlocking { getAccountProvider()!!.deviceLogin() }
    }

    @After
    fun close() = ScreenDriver.closeAll()

    /** Opens the page the app started last; TheRouter may start it a second time, which is not opened. */
    private fun openStarted(ms: Long = 2000): ScreenDriver {
        val first = shadowOf(app).nextStartedActivity
        return ScreenDriver.open(first, ms, opens = { it.component != first.component })
    }

    private fun ScreenDriver.has(text: String) = texts().any { it.drop(2) == text }

    private fun ScreenDriver.shows(text: String) = assertTrue("no \"$text\" on ${top.javaClass.simpleName}: ${texts()}", has(text))

    private fun <T : Any> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    private fun all(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { all(it) }

    private fun ScreenDriver.nodes() = all(top.window.decorView.find(ViewRootForTest::class.java)!!.semanticsOwner.unmergedRootSemanticsNode)

    /** A finger's tap in the middle of the screen, held for [hold] ms. */
    private fun ScreenDriver.tapMiddle(hold: Long = 50) {
        val v = top.window.decorView
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + hold)) {
            val e = MotionEvent.obtain(down, time, action, v.width / 2f, v.height / 2f, 0)
            v.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    /** The preview opens at the given position of the URL list; a tap on the image closes it. */
    @Test
    fun imagePreviewOpensAtPositionAndTapCloses() {
        navigateToBrinelorImagePage(app, 1, null, listOf(server.baseUrl + "files/a_90x160.png", server.baseUrl + "files/b_90x160.png"))
        val d = openStarted()
        d.shows("2/2")
        d.tapMiddle()
        assertTrue(d.waitFor(3000) { d.finishedAll })
    }

    /** A double tap zooms (the pager stops swiping, a tap no longer closes); another resets, then a tap closes. */
    @Test
    fun imagePreviewDoubleTapZoomsAndResets() {
        navigateToBrinelorImagePage(app, 0, null, listOf(server.baseUrl + "files/a_90x160.png", server.baseUrl + "files/b_90x160.png"))
        val d = openStarted()
        fun swipes() = d.nodes().any { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        fun doubleTap() {
            d.tapMiddle(0)
            d.settle(60)
            d.tapMiddle(0)
            d.settle(1000)
        }
        assertTrue(swipes())
        doubleTap()
        assertFalse(swipes())
        d.tapMiddle()
        d.settle(1000)
        assertFalse(d.finishedAll)
        doubleTap()
        assertTrue(swipes())
        d.tapMiddle()
        assertTrue(d.waitFor(3000) { d.finishedAll })
    }

    /** The video page gets its URL and plays it in MediaContent. */
    @Test
    fun videoPreviewLoadsUrl() {
        val url = server.baseUrl + "files/c_5s.mp4"
        navigateToBrinelorVideoPage(app, url)
        val d = openStarted(3000)
        assertEquals(url, (d.top as BrinelorVideoActivity).videoUrl)
    }

    /** The web page shows its title and loads its URL. */
    @Test
    fun webPageShowsTitleAndLoadsUrl() {
        navigateToBrinelorWebPage(app, "网页标题", server.baseUrl + "kf")
        val d = openStarted()
        d.shows("网页标题")
        val web = d.top.window.decorView.find(WebView::class.java)!!
        assertEquals(server.baseUrl + "kf", shadowOf(web).lastLoadedUrl)
    }

    /** The screen_type extra picks the sub-page; the nickname page keeps to 15 characters and saves to the account. */
    @Test
    fun settingsNicknameSaves() {
        navigateToSettingsPage(app, SCREEN_TYPE_EDIT_NICKNAME)
        val d = openStarted()
        d.shows("编辑昵称")
        d.type("新名字")
        d.type("新名字" + " ".repeat(13)) // 16 characters with the spaces: past the limit, refused
        d.shows("3/15")
        d.click("保存")
        assertTrue("${ShadowToast.getTextOfLatestToast()} ${d.texts()}", d.waitFor(3000) { d.finishedAll })
        assertEquals("新名字", me.nickname)
    }

    /** The text size chosen on the slider is kept (MMKV) and announced when the page closes. */
    @Test
    fun textSizeKeptAndAnnouncedOnLeave() {
        navigateToSettingsPage(app, SCREEN_TYPE_TEXT_SIZE)
        val d = openStarted()
        d.shows("设置字体大小")
        var announced: Float? = null
        LiveEventBus.get<Float>("key_text_scale_change").observeForever { announced = it }
        val slider = d.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(1.3f)
        d.back()
        assertTrue(d.waitFor(2000) { d.finishedAll })
        assertEquals(1.3f, MineCacheUtils.candTextSize, 0.001f)
        assertEquals(1.3f, announced!!, 0.001f)
    }

    /** Feedback is sent as a complaint; site messages list it. */
    @Test
    fun feedbackThenSiteMessages() {
        navigateToSettingsPage(app, SCREEN_TYPE_FEEDBACK)
        val d = openStarted()
        d.type("按钮太小")
        d.click("提交")
        assertTrue("${ShadowToast.getTextOfLatestToast()} ${d.texts()}", d.waitFor(3000) { d.finishedAll })
        assertEquals("按钮太小", server.store.reports.last { it["type"] == "complaint" }["content"])

        navigateToSettingsPage(app, SCREEN_TYPE_SITE_MSG)
        val m = openStarted()
        m.shows("消息通知")
        m.shows("反馈已收到")
    }

    /** Subscription management shows the state and opens the refund rules. */
    @Test
    fun subscriptionManageOpensRefundRules() {
        navigateToSettingsPage(app, SCREEN_TYPE_VIP_SUB_MANAGE)
        val d = openStarted()
        d.shows("暂无订阅")
        d.click("退款规则")
        assertEquals("com.sg.brivotra.impl.RefundRulesActivity", d.started.last().component?.className)
        d.shows("退款规则")
    }
}
