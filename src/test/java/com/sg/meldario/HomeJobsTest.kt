package com.sg.meldario

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.api.getAccountProvider
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.navigateToCourseListPage
import com.sg.meldario.api.navigateToMainPage
import com.sg.meldario.api.navigateToVideoFeedBackPage
import com.sg.meldario.api.navigateToVideoSearchPage
import com.sg.meldario.impl.CourseListActivity
import com.sg.meldario.impl.CreationDescActivity
import com.sg.meldario.impl.MainActivity
import com.sg.meldario.impl.vm.CourseListViewModel
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.start.ScreenDriver
import com.sg.start.ServerTest
import com.sg.vallator.api.assetProviderApi
import com.sg.welrovan.api.launcherProvider
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The home module's jobs, each through the app's own routes and screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS)
class HomeJobsTest : ServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val me get() = server.store.users.last()

    @Before
    fun login() {
        runBlocking {
            getAccountProvider()!!.deviceLogin()
            launcherProvider!!.queryConfig()
        }
    }

    /** Opens what the app started last (from the application context), as the system would. */
    private fun openStarted(ms: Long = 3000): ScreenDriver {
        val started = shadowOf(Robolectric.buildActivity(Activity::class.java).get()).nextStartedActivityForResult.intent
        return ScreenDriver.open(started, ms)
    }

    private fun home(): ScreenDriver {
        navigateToMainPage(app)
        return openStarted()
    }

    @After
    fun close() = ScreenDriver.closeAll()

    private fun ScreenDriver.has(text: String) = texts().any { it.drop(2) == text }

    private fun ScreenDriver.shows(text: String) = assertTrue("no \"$text\" on ${top.javaClass.simpleName}: ${texts()}", has(text))

    private fun ScreenDriver.tab(position: Int) {
        LiveEventBus.get<Int?>("key_main_tab_position_switch").post(position)
        settle(2000)
    }

    /** The shell's tabs, the creation tab's checks (guide first), and back twice to leave. */
    @Test
    fun homeShellSwitchesTabsAndExitsOnSecondBack() {
        val d = home()
        d.shows("推荐")
        d.tab(2)
        d.shows("我的积分")
        d.tab(3)
        d.shows("创作历史")
        d.back()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(d.finishedAll)
        d.back()
        assertTrue(d.finishedAll)

        val again = home()
        again.tab(1)
        assertEquals("com.sg.welrovan.impl.GuideActivity", again.started.last().component?.className)
    }

    /** Categories, liked (empty), history after a view, and deleting from history. */
    @Test
    fun browseCategoriesLikedAndHistory() {
        val d = home()
        d.click("风景")
        d.shows("海边日落")
        val scenery = (d.top as MainActivity).viewModel.classicDataMap.value[2]!!.list!!
        assertEquals(listOf("2"), scenery.map { it.category_id }.distinct())
        d.click("点赞")
        // The server's state lives for the class: another test may have liked cr1.
        assertEquals(me.liked.isEmpty(), d.has("暂无点赞 点赞的作品将展示在这里"))

        d.click("风景")
        d.click("海边日落")
        assertTrue(d.top is CreationDescActivity)
        d.back()
        d.click("历史")
        d.shows("海边日落")
        assertTrue(1 in me.viewed)

        (d.top as MainActivity).viewModel.deleteVideoItemToLast("cr1")
        d.settle(1500)
        assertFalse(d.has("海边日落"))
        assertFalse(1 in me.viewed)
    }

    /** A pull-up at the end of the first category's page loads the next page after it. */
    @Test
    fun feedLoadsNextPageOnPullUp() {
        val d = home()
        val feed = { (d.top as MainActivity).viewModel.classicDataMap.value[1]!!.list!!.map { it.id } }
        assertEquals((1..20).toList(), feed())
        repeat(5) { d.swipe(360f, 1200f, 360f, 300f) }
        assertTrue(d.waitFor { feed().size > 20 })
        assertEquals((1..24).toList(), feed())
    }

    /** Keyword search. */
    @Test
    fun searchFindsCreationsByKeyword() {
        navigateToVideoSearchPage(app)
        val d = openStarted()
        d.shows("海边日落")
        d.type("猫")
        d.click("搜索")
        d.settle(1500)
        d.shows("橘猫的午后")
        assertFalse(d.has("海边日落"))
    }

    /** The detail pager reports the view, likes and shares the current page's creation. */
    @Test
    fun detailReportsViewLikesAndShares() {
        val d = home()
        d.click("海边日落")
        val detail = d.top as CreationDescActivity
        d.shows("AI生成 | 创作信息：金色夕阳沉入海面，海浪轻拍礁石")
        assertTrue(1 in me.viewed)

        val bean = detail.viewModel.creationAllDataList.value!!.list!!.first { it.video_id == "cr1" }
        detail.viewModel.setLike(bean)
        d.settle(1500)
        d.shows("129")
        assertEquals(listOf(1), me.liked)

        detail.viewModel.share(2, bean)
        d.settle(1500)
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.last { it.action == Intent.ACTION_CHOOSER }
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("来看看我用AI做的视频\n一句话生成短视频，一起来创作吧\n"))
        assertTrue(text, text.contains(me.inviteCode))
    }

    /** While a finger drags the detail's progress bar to its end, the time above it shows the end, not the playing time. */
    @Test
    fun detailProgressDragShowsDraggedTime() {
        val d = home()
        d.click("海边日落")
        d.settle(2000)
        val window = d.top.window.decorView
        fun finger(action: Int, x: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 1373f, 0)
            .also { window.dispatchTouchEvent(it) }.recycle()
        finger(MotionEvent.ACTION_DOWN, 100f)
        d.settle(100)
        finger(MotionEvent.ACTION_MOVE, 719f)
        d.settle(300)
        d.shows("00:06/00:06") // the clip is 6 s long
        finger(MotionEvent.ACTION_UP, 719f)
    }

    /** "我也做一个" uploads the picked picture and opens the same-video creation with it. */
    @Test
    fun sameVideoUploadsPicturesThenOpensCreation() {
        val d = home()
        d.click("海边日落")
        d.click("我也做一个") // the page on screen: the pager's next page, composed below it, is out of reach
        val picture = File(app.cacheDir, "pick.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        (d.top as CreationDescActivity).viewModel.addPicture(MessagePictureBean(path = picture.path, isUserAddImage = true))
        d.settle()
        d.click("立即制作")
        d.settle(2000)
        val create = d.started.last()
        assertEquals("com.sg.selnedor.impl.SameVideoCreateActivity", create.component?.className)
        assertEquals("cr1", create.getStringExtra("videoId"))
        val uploaded = server.files.keys.single { it.endsWith("pick.png") }
        assertTrue(uploaded.startsWith("up/"))
    }

    /** The sheet's "制作教程" opens the course list; a course plays in the video page. */
    @Test
    fun courseListFromSheetPlaysCourse() {
        val d = home()
        d.click("海边日落")
        d.click("我也做一个")
        d.click("制作教程")
        d.settle(2000)
        d.shows("新手入门")
        d.shows("三步做出第一个视频")
        d.click("三步做出第一个视频")
        val play = d.started.last()
        assertEquals("com.sg.brinelor.impl.BrinelorVideoActivity", play.component?.className)
        assertEquals(server.baseUrl + "files/course/c1_5s.mp4", play.getStringExtra("videoUrl"))
    }

    /** The second page asks for offset 20 (page size), not the page number, so it continues the first page. */
    @Test
    fun courseListSecondPageContinuesFirst() {
        @Suppress("UNCHECKED_CAST")
        val courses = server.store.seed["courses"] as MutableList<Any?>
        courses.addAll((101..121).map { mutableMapOf<String, Any?>("id" to it, "classic_id" to 1, "title" to "课程$it") })
        val ids = courses.map { it as Map<*, *> }.filter { it["classic_id"] == 1 }.map { it["id"] }
        navigateToCourseListPage(app)
        val d = openStarted()
        d.shows("三步做出第一个视频")
        val vm = ViewModelProvider(d.top as CourseListActivity)["course_vm_1", CourseListViewModel::class.java]
        assertEquals(ids.take(20), vm.courseList.value.map { it.id })
        vm.loadMore(1) {}
        d.waitFor(3000) { vm.courseList.value.size > 20 }
        assertEquals(ids, vm.courseList.value.map { it.id })
    }

    /** Report a video with a configured reason and a description. */
    @Test
    fun reportVideoSubmitsReason() {
        navigateToVideoFeedBackPage(app, CreationItemBean(id = 2, video_id = "cr2"))
        val d = openStarted()
        d.shows("虚假信息")
        d.click("虚假信息")
        d.type("画面不实")
        d.click("提交")
        assertTrue(d.waitFor(3000) { d.finishedAll })
        val report = server.store.reports.last()
        assertEquals("cr2", report["video_id"])
        assertEquals("【虚假信息】画面不实", report["reason"])
    }

    /** The profile tab shows the user card and points, the unread count and the history list. */
    @Test
    fun profileShowsUserCardUnreadAndHistory() {
        val d = home()
        d.tab(2)
        d.shows("UID：${me.autoId}")
        d.shows("积分:${me.total}")
        assertEquals(1, (d.top as MainActivity).viewModel.siteMsgCount.value)
        d.click("历史项目")
        d.shows("暂无历史项目 快来创作你的第一条视频吧！")
        d.click("我的发布")
        d.shows("暂无数据 快来创作你的第一条视频吧！")
    }

    /** Checking publish states with none pending leaves the history status poll running (it once cancelled that poll). */
    @Test
    fun publishCheckLeavesHistoryPollRunning() {
        val vm = (home().top as MainActivity).viewModel
        vm.updateVideoList()
        vm.idsPublishVideoHashSet.value = emptySet()
        vm.updatePublishVideoList()
        assertTrue(vm.coroutineScope!!.isActive)
    }

    /** The assets tab pages (chat history, AI videos, libraries) and selection mode. */
    @Test
    fun assetsTabPagesAndSelectionMode() {
        val d = home()
        d.tab(3)
        d.shows("暂无历史项目 快来创作你的第一条视频吧！")
        d.click("角色库")
        d.settle(1500)
        val vm = (d.top as MainActivity).viewModel
        assertEquals(2, vm.assetsTabPage.value)
        d.click("选择")
        assertTrue(vm.assetSelectionMode.value)
        d.back()
        assertFalse(vm.assetSelectionMode.value)
    }

    /** A folder's menu closed without deleting leaves the bottom bar's delete to the checked folder. */
    @Test
    fun assetsBottomBarDeletesTheCheckedFolder() {
        server.store.createCatalog(me, 1, "山水", 0)
        val d = home()
        d.tab(3)
        d.click("角色库")
        d.settle(1500)
        d.tap(661f, 255f) // 山水's "more"
        d.shows("编辑信息")
        d.click("Close sheet")
        d.click("选择")
        d.tap(300f, 535f) // 默认文件夹's check box
        d.click("删除")
        d.click("删除") // the confirm dialog's button
        d.settle(1500)
        val folders = runBlocking { assetProviderApi!!.queryAssetCatalogListApi(1, 1) }.catalogs.orEmpty()
        assertEquals(listOf("山水"), folders.map { it.catalogName })
    }

    /** A flagged account's home sends today's log, the app's own error lines, and hears the server's answer. */
    @Test
    fun logUploadForConfiguredAccount() {
        assertEquals(10001L, me.autoId)
        val d = home()
        val answer = "Logan_onSuccess: {\"code\":0"
        assertTrue(d.waitFor(3000) { ShadowLog.getLogsForTag("MainViewModel").any { it.msg.startsWith(answer) } })
        val log = server.store.reports.last { it["type"] == "log" }
        assertTrue(log["file"].toString(), log["file"].toString().contains("日志上传配置：10001——[10001]"))
    }

    /** No log is uploaded when the account is not in the configured list. */
    @Test
    fun logUploadSkippedForOtherAccount() {
        @Suppress("UNCHECKED_CAST")
        val config = server.store.seed["config"] as MutableMap<String, Any?>
        val listed = config.put("key_is_report_log", listOf("99999"))
        try {
            runBlocking { launcherProvider!!.queryConfig() }
            val before = server.store.reports.count { it["type"] == "log" }
            home().settle(2000)
            assertEquals(before, server.store.reports.count { it["type"] == "log" })
        } finally {
            config["key_is_report_log"] = listed
        }
    }
}
